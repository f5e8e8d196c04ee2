package com.renviren.android.radar.maps.app.popuprate;

/**
 * Array resource ID used by the rating popup; the class holds constants only.
 */
public final class R$array {
  public static final int button_colored_views = 2130903040;

  private R$array() {}
}
