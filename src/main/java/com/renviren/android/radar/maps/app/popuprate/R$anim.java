package com.renviren.android.radar.maps.app.popuprate;

/**
 * Animation resource IDs for the rating popup, kept as constants only.
 */
public final class R$anim {
  public static final int mym_pop_rate_zoom_in = 2130772010;

  public static final int mym_pop_rate_zoom_out = 2130772011;

  private R$anim() {}
}
