package com.renviren.android.radar.maps.app.base;

/**
 * Theme resource id; it must match the packaged resource table.
 */
public final class R$style {
  public static final int BaseStartActivityTheme = 2132082985;

  private R$style() {}
}
