package com.renviren.android.radar.maps.app.popuprate;

/**
 * String resource IDs for the feedback, submit and thanks texts.
 */
public final class R$string {
  public static final int mym_popup_rate_feedback = 2132017515;

  public static final int mym_popup_rate_submit = 2132017518;

  public static final int mym_popup_rate_thanks = 2132017519;

  private R$string() {}
}
