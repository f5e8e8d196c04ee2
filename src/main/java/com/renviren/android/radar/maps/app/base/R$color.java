package com.renviren.android.radar.maps.app.base;

/**
 * Colour resource ids. Each value must match the packaged resource table, so change the resources,
 * not these numbers.
 */
public final class R$color {
  public static final int colorAccent = 2131099733;

  public static final int colorAction = 2131099734;

  public static final int colorNativeBg = 2131099735;

  public static final int colorPrimary = 2131099736;

  public static final int colorPrimaryDark = 2131099737;

  public static final int colorPrimaryLight = 2131099738;

  /**
   * Ids are not consecutive across groups (…738, then …750), so never compute one id from another.
   */
  public static final int design_aw_exit_icon_1 = 2131099750;

  public static final int design_aw_exit_icon_2 = 2131099751;

  public static final int tutorialColorBlack = 2131100496;

  public static final int tutorialColorBlue = 2131100497;

  public static final int tutorialColorDarkButtonTextColor = 2131100498;

  public static final int tutorialColorDefault = 2131100499;

  public static final int tutorialColorGreen = 2131100500;

  public static final int tutorialColorGrey = 2131100501;

  public static final int tutorialColorLightButtonTextColor = 2131100502;

  public static final int tutorialColorLightGrey = 2131100503;

  public static final int tutorialColorPurple = 2131100504;

  public static final int tutorialColorSapphire = 2131100505;

  public static final int tutorialColorSilver = 2131100506;

  public static final int tutorialColorWhite = 2131100507;

  public static final int tutorial_button_default_color = 2131100508;

  private R$color() {}
}
