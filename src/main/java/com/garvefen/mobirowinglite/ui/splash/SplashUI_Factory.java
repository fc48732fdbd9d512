/*
 * Supplies SplashUI objects that need no dependencies: create always returns one shared factory,
 * while get, provideInstance and newSplashUI each build a new SplashUI.
 */
package com.garvefen.mobirowinglite.ui.splash;

import dagger.internal.Factory;

public final class SplashUI_Factory implements Factory<SplashUI> {
  private static final SplashUI_Factory INSTANCE = new SplashUI_Factory();

  @Override
  public SplashUI get() {
    return provideInstance();
  }

  public static SplashUI provideInstance() {
    return new SplashUI();
  }

  public static SplashUI_Factory create() {
    return INSTANCE;
  }

  public static SplashUI newSplashUI() {
    return new SplashUI();
  }
}
