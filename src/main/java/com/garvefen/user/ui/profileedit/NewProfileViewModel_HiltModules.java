/*
 * Groups two parts for NewProfileViewModel: BindsModule exposes it as a ViewModel, and KeyModule
 * returns its fully qualified class name as a string key.
 */
package com.garvefen.user.ui.profileedit;

import androidx.lifecycle.ViewModel;

public final class NewProfileViewModel_HiltModules {
  private NewProfileViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(NewProfileViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "com.garvefen.user.ui.profileedit.NewProfileViewModel";
    }
  }
}
