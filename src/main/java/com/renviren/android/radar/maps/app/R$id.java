package com.renviren.android.radar.maps.app;

/**
 * Views, navigation actions and destinations share type byte 0x0a. Only the field name tells which
 * kind an id is, and looking one up as another kind yields no match.
 */
public final class R$id {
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
  private R$id() {
  }
}
