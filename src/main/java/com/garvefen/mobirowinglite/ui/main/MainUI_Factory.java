/*
 * Hands out new MainUI objects through one shared factory object, because MainUI takes no
 * dependencies.
 */
package com.garvefen.mobirowinglite.ui.main;

import dagger.internal.Factory;

public final class MainUI_Factory implements Factory<MainUI> {
  private static final MainUI_Factory INSTANCE = new MainUI_Factory();

  @Override
  public MainUI get() {
    return provideInstance();
  }

  public static MainUI provideInstance() {
    return new MainUI();
  }

  public static MainUI_Factory create() {
    // Always returns the same INSTANCE, while its get still builds a new MainUI on each call.
    return INSTANCE;
  }

  public static MainUI newMainUI() {
    return new MainUI();
  }
}
