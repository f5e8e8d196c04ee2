package com.renviren.android.radar.maps.app.core;

/**
 * Style resource id; the private constructor keeps this class uninstantiable.
 */
public final class R$style {
  public static final int full_screen_dialog = 2132083843;
  
  private R$style() {}
}
