package com.renviren.android.radar.maps.app.popuprate;

/**
 * Font resource IDs that the rating popup can reference by name.
 */
public final class R$font {
  public static final int cera_pro_black_italic = 2131296256;

  public static final int cera_pro_regular = 2131296259;

  public static final int cera_pro_regular_italic = 2131296260;

  public static final int didot_bold = 2131296261;

  public static final int gordita_bold = 2131296265;

  private R$font() {}
}
