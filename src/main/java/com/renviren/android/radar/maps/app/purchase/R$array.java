package com.renviren.android.radar.maps.app.purchase;

/**
 * Array resource ID holding the colors for the subscription feature menu.
 */
public final class R$array {
  public static final int subs_feature_menu_colors = 2130903041;

  private R$array() {}
}
