package com.renviren.android.radar.maps.app.core;

/**
 * Color resource ids; each value must match the id in the packaged resource table.
 */
public final class R$color {
  public static final int colorAccent = 2131099733;
  
  public static final int colorAction = 2131099734;
  
  public static final int colorNativeBg = 2131099735;
  
  public static final int colorPrimary = 2131099736;
  
  public static final int colorPrimaryDark = 2131099737;
  
  public static final int colorPrimaryLight = 2131099738;
  
  private R$color() {}
}
