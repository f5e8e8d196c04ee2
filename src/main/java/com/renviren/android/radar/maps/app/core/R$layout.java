package com.renviren.android.radar.maps.app.core;

/**
 * Layout resource id; the private constructor prevents any instances.
 */
public final class R$layout {
  public static final int menu_switch = 2131558574;
  
  private R$layout() {}
}
