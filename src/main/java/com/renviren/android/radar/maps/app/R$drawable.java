package com.renviren.android.radar.maps.app;

/**
 * Drawable ids all use type byte 0x08, so 0x7f080098 is entry 0x0098. Entries are not contiguous:
 * 0x7f08009e is followed by 0x7f0800a8. No id can be reached by adding to a neighbour.
 */
public final class R$drawable {
  public static final int bg_oval = 0x7f080098;

  public static final int bg_radar_map_speed = 0x7f080099;

  public static final int bg_rect = 0x7f08009a;

  public static final int bg_rect_rounded = 0x7f08009b;

  public static final int bg_story = 0x7f08009c;

  public static final int breaking_distance = 0x7f08009d;

  public static final int breaking_distance_m = 0x7f08009e;

  public static final int card_hud_1 = 0x7f0800a8;

  public static final int card_hud_2 = 0x7f0800a9;

  public static final int card_hud_3 = 0x7f0800aa;

  public static final int clean_btn = 0x7f0800ad;

  public static final int clean_popup = 0x7f0800ae;

  /**
   * R$id also has divider (0x7f0a012e), a view id rather than a drawable. A drawable lookup given
   * that id fails or loads a different resource.
   */
  public static final int divider = 0x7f0800ec;

  public static final int finish_the_trip_btn = 0x7f0800f6;

  public static final int full_best_radar = 0x7f0800f7;

  public static final int full_closest_radar = 0x7f0800f8;

  public static final int full_hud1 = 0x7f0800f9;

  public static final int full_hud2 = 0x7f0800fa;

  public static final int full_hud3 = 0x7f0800fb;

  public static final int full_open_maps = 0x7f0800fc;

  public static final int full_travel_history = 0x7f0800fd;

  public static final int green_mph = 0x7f080100;

  public static final int home_card_hud = 0x7f080101;

  public static final int home_card_maps = 0x7f080102;

  public static final int home_card_radar = 0x7f080103;

  public static final int home_go_btn = 0x7f080104;

  public static final int hud1 = 0x7f080105;

  public static final int hud2 = 0x7f080106;

  public static final int hud3 = 0x7f080107;

  public static final int hud_date_ic = 0x7f080108;

  public static final int hud_speed_limit = 0x7f080109;

  public static final int hud_time_ic = 0x7f08010a;

  public static final int ic_app_notif = 0x7f08010c;

  public static final int ic_arrow_right = 0x7f08010e;

  public static final int ic_back = 0x7f08010f;

  public static final int ic_history = 0x7f080118;

  public static final int ic_list = 0x7f08011a;

  public static final int ic_maps = 0x7f08011f;

  public static final int ic_settings = 0x7f080125;

  public static final int ic_share = 0x7f080126;

  public static final int ic_trash = 0x7f080127;

  public static final int neg_radar_subs_bg_paywall = 0x7f08016a;

  public static final int neg_radar_subs_box_mostpopular = 0x7f08016b;

  public static final int neg_radar_subs_box_selected = 0x7f08016c;

  public static final int neg_radar_subs_box_unselected = 0x7f08016d;

  public static final int neg_radar_subs_btn_cta = 0x7f08016e;

  public static final int neg_radar_subs_ic_shape = 0x7f08016f;

  public static final int neg_radar_subs_neg_close_ic = 0x7f080170;

  public static final int pin_car = 0x7f08017e;

  public static final int pin_radar = 0x7f08017f;

  public static final int radar_average_speed_bg = 0x7f080180;

  public static final int radar_distance_bg = 0x7f080181;

  public static final int radar_limit_red = 0x7f080182;

  public static final int radar_start_card = 0x7f080183;

  public static final int red_mph = 0x7f080184;

  public static final int splash_app_ic = 0x7f080185;

  public static final int splash_illus = 0x7f080186;

  public static final int story_closest_radar = 0x7f080189;

  public static final int story_find_closest_radar = 0x7f08018a;

  public static final int story_green = 0x7f08018b;

  public static final int story_hud1 = 0x7f08018c;

  public static final int story_hud2 = 0x7f08018d;

  public static final int story_hud3 = 0x7f08018e;

  public static final int story_maps = 0x7f08018f;

  public static final int story_open_maps = 0x7f080190;

  public static final int story_radar = 0x7f080191;

  public static final int story_travel_history = 0x7f080192;

  public static final int switch_off = 0x7f080199;

  public static final int switch_on = 0x7f08019a;

  /**
   * R$color has a field of the same name, 0x7f060342. Which class is referenced decides whether a
   * color or a drawable is loaded.
   */
  public static final int switch_thumb_active = 0x7f08019b;

  public static final int switch_thumb_passive = 0x7f08019c;

  public static final int text_decorative = 0x7f08019e;

  public static final int thumb_selector = 0x7f08019f;

  public static final int track_selector = 0x7f0801a2;

  public static final int your_speed_green = 0x7f0801a5;

  /**
   * This class holds only static ids and is never instantiated.
   */
  private R$drawable() {
  }
}
