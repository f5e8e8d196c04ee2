package com.renviren.android.radar.maps.app.base;

/**
 * View ids used by the start, tutorial and dialog layouts. Each must equal the id in the packaged
 * resource table.
 */
public final class R$id {
  public static final int bg_round_bottom_view = 2131361955;

  public static final int bg_round_center_view = 2131361956;

  public static final int button_layout = 2131361995;

  public static final int close_imageview = 2131362021;

  public static final int dialog_exit_cancel = 2131362077;

  public static final int dialog_exit_main_icon = 2131362078;

  public static final int dialog_exit_yes = 2131362079;

  public static final int dialog_layout = 2131362080;

  public static final int dialog_open_app_cancel = 2131362081;

  public static final int dialog_open_app_main_icon = 2131362082;

  public static final int dialog_open_app_text = 2131362083;

  public static final int dialog_open_app_yes = 2131362084;

  public static final int left_button = 2131362214;

  public static final int message_textview = 2131362262;

  public static final int right_button = 2131362392;

  public static final int start_app_icon = 2131362490;

  public static final int start_app_name = 2131362491;

  public static final int start_background_image = 2131362492;

  public static final int start_bottom_image = 2131362493;

  public static final int start_loading_indicator = 2131362494;

  public static final int start_loading_layout = 2131362495;

  public static final int start_loading_text = 2131362496;

  public static final int text_layout = 2131362566;

  public static final int title_textview = 2131362578;

  public static final int top_imageview = 2131362584;

  /**
   * The tutorial_ ids run consecutively from …595 to …612 only because their names sort together;
   * nothing may rely on that order.
   */
  public static final int tutorial_button = 2131362595;

  public static final int tutorial_button_container = 2131362596;

  public static final int tutorial_button_layout = 2131362597;

  public static final int tutorial_dots_indicator = 2131362598;

  public static final int tutorial_image = 2131362599;

  public static final int tutorial_loading = 2131362600;

  public static final int tutorial_native_container = 2131362601;

  public static final int tutorial_native_wrapper = 2131362602;

  public static final int tutorial_page_background = 2131362603;

  public static final int tutorial_page_container = 2131362604;

  public static final int tutorial_page_view_pager = 2131362605;

  public static final int tutorial_progress_container = 2131362606;

  public static final int tutorial_root = 2131362607;

  public static final int tutorial_text_1 = 2131362608;

  public static final int tutorial_text_2 = 2131362609;

  public static final int tutorial_text_3 = 2131362610;

  public static final int tutorial_text_layout = 2131362611;

  public static final int tutorial_warning = 2131362612;

  /**
   * The private constructor keeps this holder from being instantiated; only the constants are
   * used.
   */
  private R$id() {}
}
