package com.garvefen.credit.ui.settingdetails;

import eb.b_2;

import jc.a_2;

/**
 * Stateless, so create() always returns the one shared INSTANCE.
 */
public final class SettingDetailsViewModel_HiltModules_KeyModule_ProvideFactory implements a_2 {
  @Override
  public String get() {
    return provide();
  }

  public static SettingDetailsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * The key string goes through b_2.c before it is returned.
   */
  public static String provide() {
    return b_2.c(SettingDetailsViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Holder idiom: INSTANCE is built on first access, and JVM class initialisation keeps it to one.
   */
  public static final class InstanceHolder {
    public static final SettingDetailsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SettingDetailsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
