package com.renviren.android.radar.maps.app;

/**
 * Raw resource ids use type byte 0x13. Entries start at 0x0002, so values are not zero-based.
 */
public final class R$raw {
  public static final int radar_alarm = 0x7f130002;

  public static final int radar_alarm1 = 0x7f130003;

  public static final int radar_alarm2 = 0x7f130004;

  private R$raw() {
  }
}
