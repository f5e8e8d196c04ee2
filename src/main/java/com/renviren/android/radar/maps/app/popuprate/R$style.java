package com.renviren.android.radar.maps.app.popuprate;

/**
 * Theme resource ID applied to the rating popup.
 */
public final class R$style {
  public static final int RateAppTheme = 2132083030;

  private R$style() {}
}
