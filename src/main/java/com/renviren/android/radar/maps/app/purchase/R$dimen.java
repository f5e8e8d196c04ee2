package com.renviren.android.radar.maps.app.purchase;

/**
 * Dimensions for the common radius and the subscription pager's item margins.
 */
public final class R$dimen {
  public static final int subs_radius_common = 2131165984;

  public static final int subs_viewpager_current_item_horizontal_margin = 2131165985;

  public static final int subs_viewpager_next_item_visible = 2131165986;

  private R$dimen() {}
}
