package com.renviren.android.radar.maps.app.popuprate;

/**
 * Layout IDs for the two rating dialog variants.
 */
public final class R$layout {
  public static final int dialog_popup_rate = 2131558527;

  public static final int dialog_popup_rate_to_store = 2131558528;

  private R$layout() {}
}
