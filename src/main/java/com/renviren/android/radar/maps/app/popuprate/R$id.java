package com.renviren.android.radar.maps.app.popuprate;

/**
 * View IDs looked up inside the rating dialog layouts. Every value in this class is distinct.
 */
public final class R$id {
  public static final int emoji_background = 2131362120;

  public static final int rate_dialog = 2131362377;

  public static final int rate_img = 2131362378;

  public static final int rate_no = 2131362379;

  public static final int rate_stars = 2131362380;

  public static final int rate_title = 2131362381;

  public static final int rate_yes = 2131362382;

  public static final int secondary_background = 2131362442;

  private R$id() {}
}
