package com.renviren.android.radar.maps.app.purchase;

/**
 * Backgrounds for badges, comments and product items, plus a check icon. The selected product item
 * has its own drawable.
 */
public final class R$drawable {
  public static final int subs_bg_best_price = 2131231123;

  public static final int subs_bg_comment = 2131231124;

  public static final int subs_bg_most_popular = 2131231125;

  public static final int subs_bg_product_item = 2131231126;

  public static final int subs_bg_product_item_selected = 2131231127;

  public static final int subs_ic_check = 2131231128;

  private R$drawable() {}
}
