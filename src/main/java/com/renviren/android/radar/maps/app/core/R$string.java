package com.renviren.android.radar.maps.app.core;

/**
 * String resource ids; values must match the packaged resource table exactly.
 */
public final class R$string {
  public static final int backend_1 = 2132017275;
  
  public static final int backend_2 = 2132017276;
  
  public static final int backend_3 = 2132017277;
  
  public static final int nav_notification = 2132017532;
  
  public static final int stringIdAlpha = 2132017400;
  
  public static final int stringIdBeta = 2132017540;
  
  private R$string() {}
}
