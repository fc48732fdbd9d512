/*
 * Holds two Hilt modules for SettingDetailsViewModel. BindsModule maps the view model to the
 * ViewModel type, and KeyModule returns the view model's fully qualified class name as its key
 * string.
 */
package com.garvefen.credit.ui.settingdetails;

import androidx.lifecycle.ViewModel;

public final class SettingDetailsViewModel_HiltModules {
  private SettingDetailsViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(SettingDetailsViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "com.garvefen.credit.ui.settingdetails.SettingDetailsViewModel";
    }
  }
}
