package com.renviren.android.radar.maps.app.purchase;

/**
 * View IDs for the purchase dialogs. Each group shares a prefix: premium_dialog, subs_dialog,
 * subs_item for a product row, and subs_comment for a comment page.
 */
public final class R$id {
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

  private R$id() {}
}
