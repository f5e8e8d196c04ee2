package com.renviren.android.radar.maps.app.popuprate;

/**
 * Resource ids of this package, one nested class a type. aapt pins each of them to this value
 * (res/values/public.xml is made from this file), and each nested class extends the generated
 * R of the whole resource table, so a resource named here only through that table resolves too.
 */
public final class R {
  private R() {}

  /**
   * Animation resource IDs for the rating popup, kept as constants only.
   */
  public static final class anim extends resources.R.anim {
    public static final int mym_pop_rate_zoom_in = 2130772010;

    public static final int mym_pop_rate_zoom_out = 2130772011;

    private anim() {}
  }

  /**
   * Array resource ID used by the rating popup; the class holds constants only.
   */
  public static final class array extends resources.R.array {
    public static final int button_colored_views = 2130903040;

    private array() {}
  }

  /**
   * Color resource IDs for the rating popup dialog. The submit button background has two separate
   * color entries, numbered 1 and 2.
   */
  public static final class color extends resources.R.color {
    public static final int mym_popup_rate_dialog_btnColor = 2131100449;

    public static final int mym_popup_rate_dialog_btn_bg_color = 2131100450;

    public static final int mym_popup_rate_dialog_btn_text_color = 2131100451;

    public static final int mym_popup_rate_dialog_not_selected = 2131100452;

    public static final int mym_popup_rate_dialog_selected = 2131100453;

    public static final int mym_popup_rate_dialog_submit_bg_color_1 = 2131100454;

    public static final int mym_popup_rate_dialog_submit_bg_color_2 = 2131100455;

    private color() {}
  }

  /**
   * Dimension resource IDs for the button corner radius and minimum rating size.
   */
  public static final class dimen extends resources.R.dimen {
    public static final int popup_rate_button_corner_radius = 2131165980;

    public static final int rating_min_height = 2131165981;

    public static final int rating_min_width = 2131165982;

    private dimen() {}
  }

  /**
   * Six emoji drawable IDs numbered one to six. The private constructor means the class is never
   * instantiated.
   */
  public static final class drawable extends resources.R.drawable {
    public static final int design_rate_emoji_1 = 2131230948;

    public static final int design_rate_emoji_2 = 2131230949;

    public static final int design_rate_emoji_3 = 2131230950;

    public static final int design_rate_emoji_4 = 2131230951;

    public static final int design_rate_emoji_5 = 2131230952;

    public static final int design_rate_emoji_6 = 2131230953;

    private drawable() {}
  }

  /**
   * Font resource IDs that the rating popup can reference by name.
   */
  public static final class font extends resources.R.font {
    public static final int cera_pro_black_italic = 2131296256;

    public static final int cera_pro_regular = 2131296259;

    public static final int cera_pro_regular_italic = 2131296260;

    public static final int didot_bold = 2131296261;

    public static final int gordita_bold = 2131296265;

    private font() {}
  }

  /**
   * View IDs looked up inside the rating dialog layouts. Every value in this class is distinct.
   */
  public static final class id extends resources.R.id {
    public static final int emoji_background = 2131362120;

    public static final int rate_dialog = 2131362377;

    public static final int rate_img = 2131362378;

    public static final int rate_no = 2131362379;

    public static final int rate_stars = 2131362380;

    public static final int rate_title = 2131362381;

    public static final int rate_yes = 2131362382;

    public static final int secondary_background = 2131362442;

    private id() {}
  }

  /**
   * Layout IDs for the two rating dialog variants.
   */
  public static final class layout extends resources.R.layout {
    public static final int dialog_popup_rate = 2131558527;

    public static final int dialog_popup_rate_to_store = 2131558528;

    private layout() {}
  }

  /**
   * String resource IDs for the feedback, submit and thanks texts.
   */
  public static final class string extends resources.R.string {
    public static final int mym_popup_rate_feedback = 2132017515;

    public static final int mym_popup_rate_submit = 2132017518;

    public static final int mym_popup_rate_thanks = 2132017519;

    private string() {}
  }

  /**
   * Theme resource ID applied to the rating popup.
   */
  public static final class style extends resources.R.style {
    public static final int RateAppTheme = 2132083030;

    private style() {}
  }
}
