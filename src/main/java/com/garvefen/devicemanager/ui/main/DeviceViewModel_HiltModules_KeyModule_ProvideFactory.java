/*
 * Exposes KeyModule's string as a Provider through one shared, stateless instance. get and the
 * static provide both read the string straight from KeyModule, and create always returns the same
 * InstanceHolder object.
 */
package com.garvefen.devicemanager.ui.main;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DeviceViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {
  @Override
  public String get() {
    return provide();
  }

  public static DeviceViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.instance();
  }

  /**
   * The key from KeyModule passes through Preconditions.c.
   */
  public static String provide() {
    // KeyModule returns a constant here, so Dagger's null check passes.
    return Preconditions.checkNotNullFromProvides(DeviceViewModel_HiltModules.KeyModule.provide());
  }

  // Holds the shared factory instance.
  public static final class InstanceHolder {
    /**
     * Built when InstanceHolder is first initialized, which Java does on first access, so no
     * locking is needed.
     */
    public static final DeviceViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DeviceViewModel_HiltModules_KeyModule_ProvideFactory();

    public static DeviceViewModel_HiltModules_KeyModule_ProvideFactory instance() {
      return INSTANCE;
    }
  }
}
