/*
 * Groups two parts for ProfileViewModel: BindsModule exposes a ProfileViewModel as a ViewModel,
 * and KeyModule returns its fully qualified class name as a string key.
 */
package com.garvefen.user.ui.profile;

import androidx.lifecycle.ViewModel;

public final class ProfileViewModel_HiltModules {
  private ProfileViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(ProfileViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "com.garvefen.user.ui.profile.ProfileViewModel";
    }
  }
}
