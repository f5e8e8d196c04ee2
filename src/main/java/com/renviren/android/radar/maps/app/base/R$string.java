package com.renviren.android.radar.maps.app.base;

/**
 * String resource ids. The gaps between values (…329, …332) belong to other entries.
 */
public final class R$string {
  public static final int design_continue = 2132017329;

  public static final int design_next = 2132017332;

  public static final int design_open_app_store_text = 2132017334;

  public static final int design_open_app_text = 2132017335;

  public static final int design_start = 2132017340;

  private R$string() {}
}
