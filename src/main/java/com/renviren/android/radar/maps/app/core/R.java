package com.renviren.android.radar.maps.app.core;

/**
 * Resource ids of this package, one nested class a type. aapt pins each of them to this value
 * (res/values/public.xml is made from this file), and each nested class extends the generated
 * R of the whole resource table, so a resource named here only through that table resolves too.
 */
public final class R {
  private R() {}

  /**
   * Color resource ids; each value must match the id in the packaged resource table.
   */
  public static final class color extends resources.R.color {
    public static final int colorAccent = 2131099733;
    
    public static final int colorAction = 2131099734;
    
    public static final int colorNativeBg = 2131099735;
    
    public static final int colorPrimary = 2131099736;
    
    public static final int colorPrimaryDark = 2131099737;
    
    public static final int colorPrimaryLight = 2131099738;
    
    private color() {}
  }

  /**
   * Drawable resource id; the private constructor keeps this class uninstantiable.
   */
  public static final class drawable extends resources.R.drawable {
    public static final int circle_white = 2131230892;
    
    private drawable() {}
  }

  /**
   * View id constant; must equal the id assigned in the layouts.
   */
  public static final class id extends resources.R.id {
    public static final int tres = 2131362593;
    
    private id() {}
  }

  /**
   * Layout resource id; the private constructor prevents any instances.
   */
  public static final class layout extends resources.R.layout {
    public static final int menu_switch = 2131558574;
    
    private layout() {}
  }

  /**
   * String resource ids; values must match the packaged resource table exactly.
   */
  public static final class string extends resources.R.string {
    public static final int backend_1 = 2132017275;
    
    public static final int backend_2 = 2132017276;
    
    public static final int backend_3 = 2132017277;
    
    public static final int nav_notification = 2132017532;
    
    public static final int stringIdAlpha = 2132017400;
    
    public static final int stringIdBeta = 2132017540;
    
    private string() {}
  }

  /**
   * Style resource id; the private constructor keeps this class uninstantiable.
   */
  public static final class style extends resources.R.style {
    public static final int full_screen_dialog = 2132083843;
    
    private style() {}
  }
}
