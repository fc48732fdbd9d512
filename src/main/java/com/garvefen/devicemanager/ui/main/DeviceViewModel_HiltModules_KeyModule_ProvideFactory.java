package com.garvefen.devicemanager.ui.main;

import eb.b_2;

import jc.a_2;

public final class DeviceViewModel_HiltModules_KeyModule_ProvideFactory implements a_2 {
  @Override
  public String get() {
    return provide();
  }

  /**
   * Always returns the same INSTANCE. The factory has no fields, so every caller gets identical
   * behaviour.
   */
  public static DeviceViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.instance();
  }

  /**
   * The key from KeyModule passes through b_2.c.
   */
  public static String provide() {
    return b_2.c(DeviceViewModel_HiltModules.KeyModule.provide());
  }

  // Holds the shared factory instance.
  public static final class InstanceHolder {
    public static final DeviceViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DeviceViewModel_HiltModules_KeyModule_ProvideFactory();

    public static DeviceViewModel_HiltModules_KeyModule_ProvideFactory instance() {
      return INSTANCE;
    }
  }
}
