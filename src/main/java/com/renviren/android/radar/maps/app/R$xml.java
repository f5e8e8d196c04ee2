package com.renviren.android.radar.maps.app;

/**
 * XML resource ids use type byte 0x17. The two entries are consecutive, 0x0000 and 0x0001.
 */
public final class R$xml {
  public static final int backup_rules = 0x7f170000;

  public static final int data_extraction_rules = 0x7f170001;

  private R$xml() {
  }
}
