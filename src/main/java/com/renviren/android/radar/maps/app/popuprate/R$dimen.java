package com.renviren.android.radar.maps.app.popuprate;

/**
 * Dimension resource IDs for the button corner radius and minimum rating size.
 */
public final class R$dimen {
  public static final int popup_rate_button_corner_radius = 2131165980;

  public static final int rating_min_height = 2131165981;

  public static final int rating_min_width = 2131165982;

  private R$dimen() {}
}
