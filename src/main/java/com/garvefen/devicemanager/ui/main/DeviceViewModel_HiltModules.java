/*
 * Holds two nested module types for DeviceViewModel, and private constructors keep the outer class
 * and both nested ones from being instantiated.
 */
package com.garvefen.devicemanager.ui.main;

import androidx.lifecycle.ViewModel;

public final class DeviceViewModel_HiltModules {
  private DeviceViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(DeviceViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      // The string equals the fully qualified name of DeviceViewModel in this package.
      return "com.garvefen.devicemanager.ui.main.DeviceViewModel";
    }
  }
}
