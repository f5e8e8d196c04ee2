package com.renviren.android.radar.maps.app.purchase;

/**
 * Color IDs for the purchase screens, including text colors for the best price and most popular
 * badges.
 */
public final class R$color {
  public static final int black = 2131099713;

  public static final int purple_200 = 2131100470;

  public static final int purple_500 = 2131100471;

  public static final int purple_700 = 2131100472;

  public static final int subs_best_price_text_color = 2131100480;

  public static final int subs_most_popular_text_color = 2131100481;

  public static final int teal_200 = 2131100492;

  public static final int teal_700 = 2131100493;

  public static final int white = 2131100510;

  private R$color() {}
}
