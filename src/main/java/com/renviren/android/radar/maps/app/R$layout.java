package com.renviren.android.radar.maps.app;

/**
 * Layout ids use type byte 0x0d, so 0x7f0d0020 is entry 0x0020. Entries skip from 0x0025 to
 * 0x007e, so no layout can be found by counting from another.
 */
public final class R$layout {
  public static final int activity_main = 0x7f0d0020;

  public static final int activity_new_start = 0x7f0d0021;

  public static final int activity_radar = 0x7f0d0022;

  public static final int activity_radar_hud = 0x7f0d0023;

  public static final int activity_start = 0x7f0d0024;

  public static final int activity_tutorial = 0x7f0d0025;

  public static final int dialog_common = 0x7f0d007e;

  public static final int dialog_unit = 0x7f0d0081;

  public static final int dialog_volume = 0x7f0d0082;

  public static final int fragment_history = 0x7f0d008c;

  public static final int fragment_hud_menu = 0x7f0d008d;

  public static final int fragment_main = 0x7f0d008e;

  public static final int fragment_maps = 0x7f0d008f;

  public static final int fragment_radar = 0x7f0d0090;

  public static final int fragment_radar_end = 0x7f0d0091;

  public static final int fragment_radar_start = 0x7f0d0092;

  public static final int fragment_settings = 0x7f0d0093;

  public static final int fragment_story = 0x7f0d0094;

  public static final int fragment_story_pager = 0x7f0d0095;

  public static final int included_item_brief = 0x7f0d0096;

  public static final int included_item_radar = 0x7f0d0097;

  public static final int item_radar = 0x7f0d0098;

  public static final int item_story = 0x7f0d0099;

  public static final int item_trip = 0x7f0d009a;

  public static final int toolbar_custom = 0x7f0d00e9;

  private R$layout() {
  }
}
