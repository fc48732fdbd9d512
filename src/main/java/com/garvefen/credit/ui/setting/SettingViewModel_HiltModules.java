/*
 * Holds two Hilt module parts for SettingViewModel. BindsModule exposes it as a ViewModel, and
 * KeyModule returns its fully qualified class name as the map key.
 */
package com.garvefen.credit.ui.setting;

import androidx.lifecycle.ViewModel;

public final class SettingViewModel_HiltModules {
  private SettingViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Abstract binding: the implementation is handed the constructed SettingViewModel and exposes
     * it as a ViewModel.
     */
    public abstract ViewModel binds(SettingViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "com.garvefen.credit.ui.setting.SettingViewModel";
    }
  }
}
