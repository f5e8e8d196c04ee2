package com.renviren.android.radar.maps.app.popuprate;

/**
 * Color resource IDs for the rating popup dialog. The submit button background has two separate
 * color entries, numbered 1 and 2.
 */
public final class R$color {
  public static final int mym_popup_rate_dialog_btnColor = 2131100449;

  public static final int mym_popup_rate_dialog_btn_bg_color = 2131100450;

  public static final int mym_popup_rate_dialog_btn_text_color = 2131100451;

  public static final int mym_popup_rate_dialog_not_selected = 2131100452;

  public static final int mym_popup_rate_dialog_selected = 2131100453;

  public static final int mym_popup_rate_dialog_submit_bg_color_1 = 2131100454;

  public static final int mym_popup_rate_dialog_submit_bg_color_2 = 2131100455;

  private R$color() {}
}
