package com.garvefen.sport.ui.play;

import eb.b_2;

import jc.a_2;

public final class SportViewModel_HiltModules_KeyModule_ProvideFactory implements a_2<String> {
  @Override
  public String get() {
    return provide();
  }

  /**
   * Every call returns the same shared instance.
   */
  public static SportViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Static, so the key can be read without an instance; get() delegates here.
   */
  public static String provide() {
    return b_2.c(SportViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The instance is created when this holder class is first loaded.
   */
  public static final class InstanceHolder {
    public static final SportViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SportViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
