package com.renviren.android.radar.maps.app;

/**
 * Graph ids use type byte 0x11. nav_home here is not R$id.nav_home, which is 0x7f0a01f9.
 */
public final class R$navigation {
  public static final int nav_home = 0x7f110000;

  public static final int nav_radar = 0x7f110001;

  private R$navigation() {
  }
}
