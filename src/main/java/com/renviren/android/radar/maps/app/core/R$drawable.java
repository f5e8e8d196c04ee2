package com.renviren.android.radar.maps.app.core;

/**
 * Drawable resource id; the private constructor keeps this class uninstantiable.
 */
public final class R$drawable {
  public static final int circle_white = 2131230892;
  
  private R$drawable() {}
}
