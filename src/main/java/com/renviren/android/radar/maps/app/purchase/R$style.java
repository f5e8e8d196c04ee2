package com.renviren.android.radar.maps.app.purchase;

/**
 * Style IDs for the subscription theme, the full-screen dialog and the feature text.
 */
public final class R$style {
  public static final int Theme_Subscription = 2132083337;

  public static final int subs_full_screen_dialog = 2132083844;

  public static final int subscription_feature_text2 = 2132083845;

  private R$style() {}
}
