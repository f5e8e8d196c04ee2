package com.renviren.android.radar.maps.app;

/**
 * Font ids use type byte 0x09. Entries jump from 0x0002 to 0x0006, so they are not sequential.
 */
public final class R$font {
  public static final int cera_pro_bold = 0x7f090001;

  public static final int cera_pro_medium = 0x7f090002;

  public static final int eudoxussans_bold = 0x7f090006;

  public static final int eudoxussans_medium = 0x7f090007;

  public static final int eudoxussans_regular = 0x7f090008;

  private R$font() {
  }
}
