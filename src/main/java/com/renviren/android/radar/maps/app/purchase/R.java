package com.renviren.android.radar.maps.app.purchase;

/**
 * Resource ids of this package, one nested class a type. aapt pins each of them to this value
 * (res/values/public.xml is made from this file), and each nested class extends the generated
 * R of the whole resource table, so a resource named here only through that table resolves too.
 */
public final class R {
  private R() {}

  /**
   * Array resource ID holding the colors for the subscription feature menu.
   */
  public static final class array extends resources.R.array {
    public static final int subs_feature_menu_colors = 2130903041;

    private array() {}
  }

  /**
   * Color IDs for the purchase screens, including text colors for the best price and most popular
   * badges.
   */
  public static final class color extends resources.R.color {
    public static final int black = 2131099713;

    public static final int purple_200 = 2131100470;

    public static final int purple_500 = 2131100471;

    public static final int purple_700 = 2131100472;

    public static final int subs_best_price_text_color = 2131100480;

    public static final int subs_most_popular_text_color = 2131100481;

    public static final int teal_200 = 2131100492;

    public static final int teal_700 = 2131100493;

    public static final int white = 2131100510;

    private color() {}
  }

  /**
   * Dimensions for the common radius and the subscription pager's item margins.
   */
  public static final class dimen extends resources.R.dimen {
    public static final int subs_radius_common = 2131165984;

    public static final int subs_viewpager_current_item_horizontal_margin = 2131165985;

    public static final int subs_viewpager_next_item_visible = 2131165986;

    private dimen() {}
  }

  /**
   * Backgrounds for badges, comments and product items, plus a check icon. The selected product item
   * has its own drawable.
   */
  public static final class drawable extends resources.R.drawable {
    public static final int subs_bg_best_price = 2131231123;

    public static final int subs_bg_comment = 2131231124;

    public static final int subs_bg_most_popular = 2131231125;

    public static final int subs_bg_product_item = 2131231126;

    public static final int subs_bg_product_item_selected = 2131231127;

    public static final int subs_ic_check = 2131231128;

    private drawable() {}
  }

  /**
   * View IDs for the purchase dialogs. Each group shares a prefix: premium_dialog, subs_dialog,
   * subs_item for a product row, and subs_comment for a comment page.
   */
  public static final class id extends resources.R.id {
    public static final int premium_dialog_background = 2131362353;

    public static final int premium_dialog_close = 2131362354;

    public static final int premium_dialog_comment = 2131362355;

    public static final int premium_dialog_description = 2131362356;

    public static final int premium_dialog_features = 2131362357;

    public static final int premium_dialog_google = 2131362358;

    public static final int premium_dialog_image = 2131362359;

    public static final int premium_dialog_menu_wrapper = 2131362360;

    public static final int premium_dialog_send = 2131362361;

    public static final int premium_dialog_title = 2131362362;

    public static final int subs_comment_background = 2131362505;

    public static final int subs_comment_comment = 2131362506;

    public static final int subs_comment_date = 2131362507;

    public static final int subs_comment_name = 2131362508;

    public static final int subs_dialog_auto_renewable = 2131362509;

    public static final int subs_dialog_background = 2131362510;

    public static final int subs_dialog_cancel_anytime = 2131362511;

    public static final int subs_dialog_close = 2131362512;

    /**
     * The comment pager's dot indicator is subs_dialog_pager_dots, a separate view.
     */
    public static final int subs_dialog_comment_pager = 2131362513;

    public static final int subs_dialog_continue = 2131362514;

    public static final int subs_dialog_diamond_image = 2131362515;

    public static final int subs_dialog_features = 2131362516;

    public static final int subs_dialog_image = 2131362517;

    public static final int subs_dialog_pager_dots = 2131362518;

    /**
     * The period and its description are separate views, as are the price and the price per period.
     */
    public static final int subs_dialog_period = 2131362519;

    public static final int subs_dialog_period_description = 2131362520;

    public static final int subs_dialog_price = 2131362521;

    public static final int subs_dialog_price_per_period = 2131362522;

    public static final int subs_dialog_products = 2131362523;

    public static final int subs_dialog_restore = 2131362524;

    public static final int subs_dialog_rv = 2131362525;

    public static final int subs_dialog_sub_title = 2131362526;

    public static final int subs_dialog_title = 2131362527;

    public static final int subs_item_badge = 2131362528;

    public static final int subs_item_card = 2131362529;

    public static final int subs_item_gift = 2131362530;

    public static final int subs_item_mark = 2131362531;

    public static final int subs_item_name = 2131362532;

    public static final int subs_item_price = 2131362533;

    private id() {}
  }

  /**
   * Layouts for the premium and subscription dialogs, a product item, a comment page, a subscription
   * product and a feature text line.
   */
  public static final class layout extends resources.R.layout {
    public static final int subs_dialog_premium = 2131558626;

    public static final int subs_dialog_subscription = 2131558627;

    public static final int subs_item = 2131558628;

    public static final int subs_layout_comment_page = 2131558629;

    public static final int subs_layout_subscription_product = 2131558630;

    public static final int subs_text_feature = 2131558631;

    private layout() {}
  }

  /**
   * String IDs for subscription periods, badges, dialog prompts and purchase results.
   */
  public static final class string extends resources.R.string {
    /**
     * Premium product names for each period, from weekly through yearly, plus lifetime.
     */
    public static final int sub_2monthly_premium = 2132017593;

    public static final int sub_3monthly_premium = 2132017594;

    public static final int sub_6monthly_premium = 2132017595;

    public static final int sub_lifetime_premium = 2132017601;

    public static final int sub_monthly_premium = 2132017602;

    public static final int sub_weekly_premium = 2132017603;

    public static final int sub_yearly_premium = 2132017604;

    /**
     * Entries with the subs_3 prefix are separate strings from their unprefixed versions, such as
     * subs_auto_renewable.
     */
    public static final int subs_3_auto_renewable = 2132017605;

    public static final int subs_3_comment_can_not_empty = 2132017606;

    public static final int subs_3_comment_sent = 2132017607;

    public static final int subs_3_restore = 2132017608;

    public static final int subs_50_off = 2132017609;

    public static final int subs_auto_renewable = 2132017610;

    public static final int subs_best_price = 2132017611;

    public static final int subs_cancel_it_anytime = 2132017612;

    public static final int subs_change = 2132017613;

    public static final int subs_continue = 2132017614;

    public static final int subs_enjoy_ad_free_experience = 2132017615;

    public static final int subs_google_play_s_subscription_center = 2132017616;

    public static final int subs_most_popular = 2132017617;

    public static final int subs_no = 2132017618;

    public static final int subs_no_ads = 2132017619;

    public static final int subs_no_ads_version = 2132017620;

    public static final int subs_premium = 2132017621;

    public static final int subs_premium_experience = 2132017622;

    public static final int subs_remove_ads = 2132017623;

    public static final int subs_send = 2132017624;

    public static final int subs_something_went_wrong = 2132017625;

    public static final int subs_subscription_management = 2132017626;

    public static final int subs_successfully_purchased = 2132017627;

    public static final int subs_try_these_features_with_a_premium_experience = 2132017628;

    /**
     * Type labels come in pairs such as subs_type_week and subs_type_weekly, so each period has two
     * distinct strings.
     */
    public static final int subs_type_annual = 2132017629;

    public static final int subs_type_lifetime = 2132017630;

    public static final int subs_type_month = 2132017631;

    public static final int subs_type_monthly = 2132017632;

    public static final int subs_type_six_months = 2132017633;

    public static final int subs_type_three_months = 2132017634;

    public static final int subs_type_two_months = 2132017635;

    public static final int subs_type_week = 2132017636;

    public static final int subs_type_weekly = 2132017637;

    public static final int subs_type_year = 2132017638;

    public static final int subs_use_ads_free_version = 2132017639;

    public static final int subs_want_to_go_subscription_page = 2132017640;

    public static final int subs_without_ads_lifetime = 2132017641;

    public static final int subs_write_here = 2132017642;

    public static final int subs_yes = 2132017643;

    public static final int subs_you_are_not_a_premium_user = 2132017644;

    public static final int subs_you_are_subscriber_of_app = 2132017645;

    public static final int subs_you_can_use_premium_features = 2132017646;

    public static final int subs_your_opinion_matters_to_us = 2132017647;

    private string() {}
  }

  /**
   * Style IDs for the subscription theme, the full-screen dialog and the feature text.
   */
  public static final class style extends resources.R.style {
    public static final int Theme_Subscription = 2132083337;

    public static final int subs_full_screen_dialog = 2132083844;

    public static final int subscription_feature_text2 = 2132083845;

    private style() {}
  }
}
