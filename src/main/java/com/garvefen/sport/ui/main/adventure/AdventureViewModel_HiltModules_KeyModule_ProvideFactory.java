package com.garvefen.sport.ui.main.adventure;

import eb.b_2;

import jc.a_2;

/**
 * The factory holds no state, so create() always hands out one shared instance.
 */
public final class AdventureViewModel_HiltModules_KeyModule_ProvideFactory implements a_2<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AdventureViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return AdventureViewModel_HiltModules_KeyModule_ProvideFactory.InstanceHolder.instance();
  }

  public static String provide() {
    return b_2.c(AdventureViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * This holder class delays creating the instance until create() first touches it.
   */
  public static final class InstanceHolder {
    public static final AdventureViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AdventureViewModel_HiltModules_KeyModule_ProvideFactory();

    public static AdventureViewModel_HiltModules_KeyModule_ProvideFactory instance() {
      return INSTANCE;
    }
  }
}
