package com.renviren.android.radar.maps.app.base;

/**
 * Dimension resource id; it must stay in step with the packaged resources.
 */
public final class R$dimen {
  public static final int native_button_corner_radius = 2131165963;

  private R$dimen() {}
}
