package com.renviren.android.radar.maps.app;

/**
 * Holds color resource ids. Each value packs package, type and entry: 0x7f06003c is package 0x7f,
 * type 0x06, entry 0x003c. The fields are static final constants, so callers inline them and must
 * be rebuilt whenever the values change.
 */
public final class R$color {
  public static final int bg_2 = 0x7f06003c;

  public static final int bg_3 = 0x7f06003d;

  public static final int bg_4 = 0x7f06003e;

  public static final int bg_5 = 0x7f06003f;

  public static final int bg_common = 0x7f060040;

  public static final int black = 0x7f060041;

  public static final int btn_common = 0x7f06004c;

  public static final int neg_radar_subs_button_color = 0x7f060328;

  public static final int neg_radar_subs_button_text_color = 0x7f060329;

  public static final int neg_radar_subs_most_popular_text_color = 0x7f06032a;

  public static final int purple_200 = 0x7f060336;

  public static final int purple_500 = 0x7f060337;

  public static final int purple_700 = 0x7f060338;

  public static final int story_ring = 0x7f06033f;

  /**
   * R$drawable also has switch_thumb_active (0x7f08019b). The two are separate resources.
   */
  public static final int switch_thumb_active = 0x7f060342;

  public static final int switch_thumb_passive = 0x7f060349;

  public static final int switch_track_active = 0x7f06034a;

  public static final int switch_track_passive = 0x7f06034b;

  public static final int teal_200 = 0x7f06034c;

  public static final int teal_700 = 0x7f06034d;

  public static final int unit_passive = 0x7f06035d;

  public static final int white = 0x7f06035e;

  public static final int white20 = 0x7f06035f;

  private R$color() {
  }
}
