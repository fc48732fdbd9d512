/*
 * Supplies PlayUI objects that need no dependencies; get builds a new one on each call, while
 * create returns one shared factory.
 */
package com.garvefen.sport.ui.play;

import javax.inject.Provider;

public final class PlayUI_Factory implements Provider<PlayUI> {
  @Override
  public PlayUI get() {
    return newInstance();
  }

  public static PlayUI_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PlayUI newInstance() {
    return new PlayUI();
  }

  public static final class InstanceHolder {
    public static final PlayUI_Factory INSTANCE = new PlayUI_Factory();
  }
}
