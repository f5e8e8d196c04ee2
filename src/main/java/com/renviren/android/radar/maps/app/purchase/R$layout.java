package com.renviren.android.radar.maps.app.purchase;

/**
 * Layouts for the premium and subscription dialogs, a product item, a comment page, a subscription
 * product and a feature text line.
 */
public final class R$layout {
  public static final int subs_dialog_premium = 2131558626;

  public static final int subs_dialog_subscription = 2131558627;

  public static final int subs_item = 2131558628;

  public static final int subs_layout_comment_page = 2131558629;

  public static final int subs_layout_subscription_product = 2131558630;

  public static final int subs_text_feature = 2131558631;

  private R$layout() {}
}
