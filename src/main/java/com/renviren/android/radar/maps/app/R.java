package com.renviren.android.radar.maps.app;

/**
 * Resource ids of this package, one nested class a type. aapt pins each of them to this value
 * (res/values/public.xml is made from this file), and each nested class extends the generated
 * R of the whole resource table, so a resource named here only through that table resolves too.
 */
public final class R {
  private R() {}

  /**
   * Holds color resource ids. Each value packs package, type and entry: 0x7f06003c is package 0x7f,
   * type 0x06, entry 0x003c. The fields are static final constants, so callers inline them and must
   * be rebuilt whenever the values change.
   */
  public static final class color extends resources.R.color {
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

    private color() {
    }
  }

  /**
   * Drawable ids all use type byte 0x08, so 0x7f080098 is entry 0x0098. Entries are not contiguous:
   * 0x7f08009e is followed by 0x7f0800a8. No id can be reached by adding to a neighbour.
   */
  public static final class drawable extends resources.R.drawable {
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
    private drawable() {
    }
  }

  /**
   * Font ids use type byte 0x09. Entries jump from 0x0002 to 0x0006, so they are not sequential.
   */
  public static final class font extends resources.R.font {
    public static final int cera_pro_bold = 0x7f090001;

    public static final int cera_pro_medium = 0x7f090002;

    public static final int eudoxussans_bold = 0x7f090006;

    public static final int eudoxussans_medium = 0x7f090007;

    public static final int eudoxussans_regular = 0x7f090008;

    private font() {
    }
  }

  /**
   * Views, navigation actions and destinations share type byte 0x0a. Only the field name tells which
   * kind an id is, and looking one up as another kind yields no match.
   */
  public static final class id extends resources.R.id {
    public static final int action_end_to_start = 0x7f0a0041;

    public static final int action_main_to_hud_menu = 0x7f0a0043;

    public static final int action_main_to_maps = 0x7f0a0044;

    public static final int action_main_to_story = 0x7f0a0045;

    public static final int action_radar_to_end = 0x7f0a004b;

    public static final int action_radar_to_start = 0x7f0a004c;

    public static final int action_start_to_radar = 0x7f0a004d;

    public static final int averageSpeed = 0x7f0a0099;

    public static final int bottomAdContainer = 0x7f0a00a7;

    public static final int btnContinue = 0x7f0a00b2;

    public static final int btnDelete = 0x7f0a00b3;

    public static final int btnFinish = 0x7f0a00b4;

    public static final int btnHUD = 0x7f0a00b5;

    public static final int btnHistory = 0x7f0a00b6;

    public static final int btnHud1 = 0x7f0a00b7;

    public static final int btnHud2 = 0x7f0a00b8;

    public static final int btnHud3 = 0x7f0a00b9;

    public static final int btnList = 0x7f0a00ba;

    public static final int btnLoundnessWarning = 0x7f0a00bb;

    public static final int btnMaps = 0x7f0a00bc;

    public static final int btnNegative = 0x7f0a00bd;

    public static final int btnNo = 0x7f0a00be;

    public static final int btnPositive = 0x7f0a00bf;

    public static final int btnRadar = 0x7f0a00c0;

    public static final int btnSettings = 0x7f0a00c1;

    public static final int btnShare = 0x7f0a00c2;

    public static final int btnSkip = 0x7f0a00c3;

    public static final int btnStart = 0x7f0a00c4;

    public static final int btnUnitSettings = 0x7f0a00c5;

    public static final int btnYes = 0x7f0a00c6;

    public static final int btn_back = 0x7f0a00c7;

    /**
     * R$string.date (0x7f1400a6) shares this name but is a string resource, not a view id. Passing
     * it to a view lookup finds nothing.
     */
    public static final int date = 0x7f0a0104;

    public static final int dest_history_fragment = 0x7f0a0111;

    public static final int dest_hud_menu_fragment = 0x7f0a0112;

    public static final int dest_main_fragment = 0x7f0a0113;

    public static final int dest_maps_fragment = 0x7f0a0114;

    public static final int dest_radar_end_fragment = 0x7f0a0115;

    public static final int dest_radar_fragment = 0x7f0a0116;

    public static final int dest_radar_start_fragment = 0x7f0a0117;

    public static final int dest_settings_fragment = 0x7f0a0118;

    public static final int dest_story_fragment = 0x7f0a0119;

    public static final int distance = 0x7f0a012d;

    /**
     * R$drawable.divider (0x7f0800ec) is a different resource with the same name.
     */
    public static final int divider = 0x7f0a012e;

    public static final int duration = 0x7f0a0139;

    public static final int ivHud = 0x7f0a0196;

    public static final int ivStory = 0x7f0a0197;

    public static final int layoutBrief = 0x7f0a019c;

    public static final int layoutDistance = 0x7f0a019d;

    public static final int layoutLimit = 0x7f0a019e;

    public static final int layoutList = 0x7f0a019f;

    public static final int layoutMap = 0x7f0a01a0;

    public static final int layoutNoData = 0x7f0a01a1;

    public static final int layoutSpeed = 0x7f0a01a2;

    public static final int layoutValue = 0x7f0a01a3;

    public static final int map = 0x7f0a01b6;

    public static final int maxSpeed = 0x7f0a01d0;

    /**
     * R$navigation.nav_home (0x7f110000) is the graph resource. This field is a separate id of type
     * 0x0a, and the two are not interchangeable.
     */
    public static final int nav_home = 0x7f0a01f9;

    public static final int nav_host_fragment = 0x7f0a01fa;

    public static final int progressBar = 0x7f0a0241;

    /**
     * progressBar, progressBar1, progressBar2 and progressBar3 are four distinct ids, 0x7f0a0241 to
     * 0x7f0a0244.
     */
    public static final int progressBar1 = 0x7f0a0242;

    public static final int progressBar2 = 0x7f0a0243;

    public static final int progressBar3 = 0x7f0a0244;

    public static final int rvHistory = 0x7f0a025e;

    public static final int rvRadar = 0x7f0a025f;

    public static final int rvStory = 0x7f0a0260;

    public static final int sbVolume = 0x7f0a0265;

    public static final int startTime = 0x7f0a02b7;

    public static final int switchAnimWarning = 0x7f0a02e9;

    public static final int switchVoiceWarning = 0x7f0a02ea;

    public static final int toolbar = 0x7f0a0314;

    public static final int tvBrakingDistance = 0x7f0a0335;

    public static final int tvBrakingUnit = 0x7f0a0336;

    public static final int tvDate = 0x7f0a0337;

    public static final int tvGo = 0x7f0a0338;

    public static final int tvKm = 0x7f0a0339;

    public static final int tvMile = 0x7f0a033a;

    public static final int tvNextRadarDistance = 0x7f0a033b;

    public static final int tvNextRadarUnit = 0x7f0a033c;

    public static final int tvNoHistoryDesc = 0x7f0a033d;

    public static final int tvNoHistoryTitle = 0x7f0a033e;

    public static final int tvRadarDistance = 0x7f0a033f;

    public static final int tvRadarName = 0x7f0a0340;

    public static final int tvSpeed = 0x7f0a0341;

    public static final int tvSpeedLimit = 0x7f0a0342;

    public static final int tvSpeedMap = 0x7f0a0343;

    public static final int tvStoryTitle = 0x7f0a0344;

    /**
     * tvTitle (0x7f0a0345) and tv_title (0x7f0a034d) differ only by an underscore but are distinct
     * ids. Using the wrong one targets a different view or none.
     */
    public static final int tvTitle = 0x7f0a0345;

    public static final int tvTripDuration = 0x7f0a0346;

    public static final int tvUnit = 0x7f0a0347;

    public static final int tvUnitMap = 0x7f0a0348;

    public static final int tvValue = 0x7f0a0349;

    public static final int tv_title = 0x7f0a034d;

    public static final int viewPager = 0x7f0a0356;

    public static final int wrapperBottomAdContainer = 0x7f0a036c;

    /**
     * This class holds only static ids and is never instantiated.
     */
    private id() {
    }
  }

  /**
   * Layout ids use type byte 0x0d, so 0x7f0d0020 is entry 0x0020. Entries skip from 0x0025 to
   * 0x007e, so no layout can be found by counting from another.
   */
  public static final class layout extends resources.R.layout {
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

    private layout() {
    }
  }

  /**
   * Launcher icon ids use type byte 0x10. The four entries run consecutively from 0x0000 to 0x0003.
   */
  public static final class mipmap extends resources.R.mipmap {
    public static final int ic_app = 0x7f100000;

    public static final int ic_app_bg = 0x7f100001;

    public static final int ic_app_fg = 0x7f100002;

    public static final int ic_app_round = 0x7f100003;

    private mipmap() {
    }
  }

  /**
   * Graph ids use type byte 0x11. nav_home here is not R$id.nav_home, which is 0x7f0a01f9.
   */
  public static final class navigation extends resources.R.navigation {
    public static final int nav_home = 0x7f110000;

    public static final int nav_radar = 0x7f110001;

    private navigation() {
    }
  }

  /**
   * Raw resource ids use type byte 0x13. Entries start at 0x0002, so values are not zero-based.
   */
  public static final class raw extends resources.R.raw {
    public static final int radar_alarm = 0x7f130002;

    public static final int radar_alarm1 = 0x7f130003;

    public static final int radar_alarm2 = 0x7f130004;

    private raw() {
    }
  }

  /**
   * String ids use type byte 0x14. Resources.getString throws Resources.NotFoundException for an id
   * that is not in the built resources. Only ids live here, and the text is resolved at run time.
   */
  public static final class string extends resources.R.string {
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

    private string() {
    }
  }

  public static final class style extends resources.R.style {
    public static final int AlertDialogTheme = 0x7f150010;

    public static final int CommonButton = 0x7f15012e;

    public static final int HomeButtonText = 0x7f15012f;

    /**
     * Field names replace the dots in style names with underscores.
     */
    public static final int Theme_App = 0x7f150220;

    public static final int Theme_App_FullScreen = 0x7f150221;

    private style() {
    }
  }

  /**
   * XML resource ids use type byte 0x17. The two entries are consecutive, 0x0000 and 0x0001.
   */
  public static final class xml extends resources.R.xml {
    public static final int backup_rules = 0x7f170000;

    public static final int data_extraction_rules = 0x7f170001;

    private xml() {
    }
  }
}
