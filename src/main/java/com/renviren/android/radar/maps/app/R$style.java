package com.renviren.android.radar.maps.app;

public final class R$style {
  public static final int AlertDialogTheme = 0x7f150010;

  public static final int CommonButton = 0x7f15012e;

  public static final int HomeButtonText = 0x7f15012f;

  /**
   * Field names replace the dots in style names with underscores.
   */
  public static final int Theme_App = 0x7f150220;

  public static final int Theme_App_FullScreen = 0x7f150221;

  private R$style() {
  }
}
