package com.renviren.android.radar.maps.app.base;

/**
 * Layout resource ids. Each tutorial layout has a separate _without_native variant with its own
 * id.
 */
public final class R$layout {
  public static final int activity_base_start = 2131558428;

  public static final int activity_base_tutorial = 2131558429;

  public static final int activity_base_tutorial_without_native = 2131558430;

  public static final int dialog_base_exit = 2131558523;

  public static final int dialog_base_fragment = 2131558524;

  public static final int dialog_base_open_app = 2131558525;

  public static final int fragment_base_tutorial = 2131558538;

  public static final int fragment_base_tutorial_without_native = 2131558539;

  private R$layout() {}
}
