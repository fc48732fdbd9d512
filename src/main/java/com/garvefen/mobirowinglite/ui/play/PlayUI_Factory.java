/*
 * Creates PlayUI objects, which need no dependencies, so one shared INSTANCE serves every create()
 * call while each get() still returns a new PlayUI.
 */
package com.garvefen.mobirowinglite.ui.play;

import dagger.internal.Factory;

public final class PlayUI_Factory implements Factory<PlayUI> {
  private static final PlayUI_Factory INSTANCE = new PlayUI_Factory();

  @Override
  public PlayUI get() {
    return provideInstance();
  }

  public static PlayUI provideInstance() {
    return new PlayUI();
  }

  public static PlayUI_Factory create() {
    return INSTANCE;
  }

  public static PlayUI newPlayUI() {
    return new PlayUI();
  }
}
