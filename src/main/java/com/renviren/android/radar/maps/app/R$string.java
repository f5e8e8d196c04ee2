package com.renviren.android.radar.maps.app;

/**
 * String ids use type byte 0x14. Resources.getString throws Resources.NotFoundException for an id
 * that is not in the built resources. Only ids live here, and the text is resolved at run time.
 */
public final class R$string {
  public static final int adjust_event_cpm_over_100 = 0x7f140064;

  public static final int adjust_event_cpm_over_5 = 0x7f140065;

  public static final int adjust_info_1 = 0x7f140066;

  public static final int adjust_info_2 = 0x7f140067;

  public static final int adjust_info_3 = 0x7f140068;

  public static final int adjust_info_4 = 0x7f140069;

  /**
   * The field holds only the resource id. The string value lives in the resources, so editing it
   * needs no change to this class.
   */
  public static final int adjust_secret = 0x7f14006a;

  public static final int adjust_token = 0x7f14006b;

  public static final int admob_app_id = 0x7f14006c;

  public static final int app_name = 0x7f140077;

  public static final int average_speed = 0x7f140079;

  public static final int avs = 0x7f14007a;

  public static final int braking_distance = 0x7f140084;

  public static final int brief_trip = 0x7f140085;

  public static final int com_google_firebase_crashlytics_mapping_file_id = 0x7f140092;

  /**
   * R$id.date (0x7f0a0104) shares this name. Passing that view id to a string lookup fails.
   */
  public static final int date = 0x7f1400a6;

  public static final int default_notif_text = 0x7f1400a7;

  public static final int default_notif_title = 0x7f1400a8;

  public static final int default_web_client_id = 0x7f1400a9;

  public static final int dialog_cancel = 0x7f1400bf;

  public static final int dialog_clean = 0x7f1400c0;

  public static final int dialog_finish = 0x7f1400c1;

  public static final int dialog_ok = 0x7f1400c2;

  public static final int dialog_title_1 = 0x7f1400c3;

  public static final int dialog_title_2 = 0x7f1400c4;

  public static final int dialog_unit_title = 0x7f1400c5;

  public static final int dialog_volume_title = 0x7f1400c6;

  /**
   * R$id.distance (0x7f0a012d) is a view id with the same name, not this string.
   */
  public static final int distance = 0x7f1400c7;

  /**
   * R$id.duration (0x7f0a0139) shares this name but is a view id.
   */
  public static final int duration = 0x7f1400c8;

  public static final int facebook_app_id = 0x7f1400e2;

  public static final int facebook_client_token = 0x7f1400e3;

  public static final int finish_trip = 0x7f1400e8;

  public static final int gcm_defaultSenderId = 0x7f1400e9;

  public static final int google_api_key = 0x7f1400ea;

  public static final int google_app_id = 0x7f1400eb;

  public static final int google_crash_reporting_api_key = 0x7f1400ec;

  public static final int google_storage_bucket = 0x7f1400ed;

  public static final int history = 0x7f1400f0;

  public static final int history_no_data_desc = 0x7f1400f1;

  public static final int history_no_data_title = 0x7f1400f2;

  public static final int hour = 0x7f1400f3;

  public static final int kilometer = 0x7f1400f7;

  public static final int maps_api_key = 0x7f14010e;

  public static final int max_speed = 0x7f140125;

  public static final int menu_hud = 0x7f140126;

  public static final int menu_hud_select = 0x7f140127;

  public static final int menu_maps = 0x7f140128;

  public static final int menu_radar = 0x7f140129;

  public static final int meter = 0x7f14012a;

  public static final int mile = 0x7f14012b;

  public static final int minute = 0x7f14012c;

  public static final int next_radar = 0x7f14017d;

  public static final int no = 0x7f14017e;

  public static final int no_gps_message = 0x7f14017f;

  public static final int no_radar = 0x7f140180;

  public static final int permission_denied_message = 0x7f140192;

  public static final int please_press_back_again_to_exit = 0x7f140193;

  public static final int project_id = 0x7f140194;

  public static final int radar_limit = 0x7f140195;

  public static final int radar_near_you = 0x7f140196;

  public static final int revenue_cat_sdk_key = 0x7f140197;

  public static final int settings = 0x7f1401a3;

  public static final int settings_volume = 0x7f1401a4;

  public static final int settings_warning_animation = 0x7f1401a5;

  public static final int settings_warning_voice = 0x7f1401a6;

  public static final int start_time = 0x7f1401aa;

  public static final int start_trip = 0x7f1401ab;

  public static final int start_trip_continue = 0x7f1401ac;

  public static final int start_trip_go = 0x7f1401ad;

  public static final int story_best_radar = 0x7f1401af;

  public static final int story_closest_radar = 0x7f1401b0;

  public static final int story_continue = 0x7f1401b1;

  public static final int story_hud_1 = 0x7f1401b2;

  public static final int story_hud_2 = 0x7f1401b3;

  public static final int story_hud_3 = 0x7f1401b4;

  public static final int story_maps = 0x7f1401b5;

  public static final int story_next = 0x7f1401b6;

  public static final int story_skip = 0x7f1401b7;

  public static final int story_travel_history = 0x7f1401b8;

  public static final int sub_description_1 = 0x7f1401bc;

  public static final int sub_description_2 = 0x7f1401bd;

  public static final int sub_description_3 = 0x7f1401be;

  public static final int sub_description_4 = 0x7f1401bf;

  public static final int sub_description_5 = 0x7f1401c0;

  public static final int total_brief = 0x7f1401f3;

  public static final int total_distance = 0x7f1401f4;

  public static final int trip_duration = 0x7f1401f5;

  public static final int yes = 0x7f1401f7;

  public static final int your_speed = 0x7f1401f8;

  /**
   * This is the resource id 0x7f1401f9, not the number zero. Its displayed text comes from the
   * string resources.
   */
  public static final int zero = 0x7f1401f9;

  private R$string() {
  }
}
