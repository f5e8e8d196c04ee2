package com.renviren.android.radar.maps.app.popuprate;

/**
 * Six emoji drawable IDs numbered one to six. The private constructor means the class is never
 * instantiated.
 */
public final class R$drawable {
  public static final int design_rate_emoji_1 = 2131230948;

  public static final int design_rate_emoji_2 = 2131230949;

  public static final int design_rate_emoji_3 = 2131230950;

  public static final int design_rate_emoji_4 = 2131230951;

  public static final int design_rate_emoji_5 = 2131230952;

  public static final int design_rate_emoji_6 = 2131230953;

  private R$drawable() {}
}
