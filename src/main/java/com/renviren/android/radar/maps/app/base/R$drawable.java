package com.renviren.android.radar.maps.app.base;

/**
 * Drawable resource ids. The base_ and design_ entries sit in separate ranges, so an id cannot be
 * inferred from its name or position.
 */
public final class R$drawable {
  public static final int base_bg_dialog_fragment = 2131230866;

  public static final int base_bg_round_bottom = 2131230867;

  public static final int base_bg_round_center = 2131230868;

  public static final int base_btn_no = 2131230869;

  public static final int base_btn_yes = 2131230870;

  public static final int base_ic_close = 2131230871;

  public static final int design_app_open_img = 2131230914;

  public static final int design_redirect_store_img = 2131230954;

  private R$drawable() {}
}
