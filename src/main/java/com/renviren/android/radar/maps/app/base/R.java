package com.renviren.android.radar.maps.app.base;

/**
 * Resource ids of this package, one nested class a type. aapt pins each of them to this value
 * (res/values/public.xml is made from this file), and each nested class extends the generated
 * R of the whole resource table, so a resource named here only through that table resolves too.
 */
public final class R {
  private R() {}

  /**
   * Colour resource ids. Each value must match the packaged resource table, so change the resources,
   * not these numbers.
   */
  public static final class color extends resources.R.color {
    public static final int colorAccent = 2131099733;

    public static final int colorAction = 2131099734;

    public static final int colorNativeBg = 2131099735;

    public static final int colorPrimary = 2131099736;

    public static final int colorPrimaryDark = 2131099737;

    public static final int colorPrimaryLight = 2131099738;

    /**
     * Ids are not consecutive across groups (…738, then …750), so never compute one id from another.
     */
    public static final int design_aw_exit_icon_1 = 2131099750;

    public static final int design_aw_exit_icon_2 = 2131099751;

    public static final int tutorialColorBlack = 2131100496;

    public static final int tutorialColorBlue = 2131100497;

    public static final int tutorialColorDarkButtonTextColor = 2131100498;

    public static final int tutorialColorDefault = 2131100499;

    public static final int tutorialColorGreen = 2131100500;

    public static final int tutorialColorGrey = 2131100501;

    public static final int tutorialColorLightButtonTextColor = 2131100502;

    public static final int tutorialColorLightGrey = 2131100503;

    public static final int tutorialColorPurple = 2131100504;

    public static final int tutorialColorSapphire = 2131100505;

    public static final int tutorialColorSilver = 2131100506;

    public static final int tutorialColorWhite = 2131100507;

    public static final int tutorial_button_default_color = 2131100508;

    private color() {}
  }

  /**
   * Dimension resource id; it must stay in step with the packaged resources.
   */
  public static final class dimen extends resources.R.dimen {
    public static final int native_button_corner_radius = 2131165963;

    private dimen() {}
  }

  /**
   * Drawable resource ids. The base_ and design_ entries sit in separate ranges, so an id cannot be
   * inferred from its name or position.
   */
  public static final class drawable extends resources.R.drawable {
    public static final int base_bg_dialog_fragment = 2131230866;

    public static final int base_bg_round_bottom = 2131230867;

    public static final int base_bg_round_center = 2131230868;

    public static final int base_btn_no = 2131230869;

    public static final int base_btn_yes = 2131230870;

    public static final int base_ic_close = 2131230871;

    public static final int design_app_open_img = 2131230914;

    public static final int design_redirect_store_img = 2131230954;

    private drawable() {}
  }

  /**
   * View ids used by the start, tutorial and dialog layouts. Each must equal the id in the packaged
   * resource table.
   */
  public static final class id extends resources.R.id {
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
    private id() {}
  }

  /**
   * Layout resource ids. Each tutorial layout has a separate _without_native variant with its own
   * id.
   */
  public static final class layout extends resources.R.layout {
    public static final int activity_base_start = 2131558428;

    public static final int activity_base_tutorial = 2131558429;

    public static final int activity_base_tutorial_without_native = 2131558430;

    public static final int dialog_base_exit = 2131558523;

    public static final int dialog_base_fragment = 2131558524;

    public static final int dialog_base_open_app = 2131558525;

    public static final int fragment_base_tutorial = 2131558538;

    public static final int fragment_base_tutorial_without_native = 2131558539;

    private layout() {}
  }

  /**
   * String resource ids. The gaps between values (…329, …332) belong to other entries.
   */
  public static final class string extends resources.R.string {
    public static final int design_continue = 2132017329;

    public static final int design_next = 2132017332;

    public static final int design_open_app_store_text = 2132017334;

    public static final int design_open_app_text = 2132017335;

    public static final int design_start = 2132017340;

    private string() {}
  }

  /**
   * Theme resource id; it must match the packaged resource table.
   */
  public static final class style extends resources.R.style {
    public static final int BaseStartActivityTheme = 2132082985;

    private style() {}
  }
}
