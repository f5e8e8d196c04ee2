package com.renviren.android.radar.maps.app.core;

/**
 * View id constant; must equal the id assigned in the layouts.
 */
public final class R$id {
  public static final int tres = 2131362593;
  
  private R$id() {}
}
