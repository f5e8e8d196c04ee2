package com.renviren.android.radar.maps.app;

/**
 * Launcher icon ids use type byte 0x10. The four entries run consecutively from 0x0000 to 0x0003.
 */
public final class R$mipmap {
  public static final int ic_app = 0x7f100000;

  public static final int ic_app_bg = 0x7f100001;

  public static final int ic_app_fg = 0x7f100002;

  public static final int ic_app_round = 0x7f100003;

  private R$mipmap() {
  }
}
