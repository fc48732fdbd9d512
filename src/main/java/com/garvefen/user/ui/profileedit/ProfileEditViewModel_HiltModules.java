/*
 * Groups two parts for ProfileEditViewModel: BindsModule exposes it as a ViewModel, and KeyModule
 * returns its fully qualified class name as a string key.
 */
package com.garvefen.user.ui.profileedit;

import androidx.lifecycle.ViewModel;

public final class ProfileEditViewModel_HiltModules {
  private ProfileEditViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(ProfileEditViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "com.garvefen.user.ui.profileedit.ProfileEditViewModel";
    }
  }
}
