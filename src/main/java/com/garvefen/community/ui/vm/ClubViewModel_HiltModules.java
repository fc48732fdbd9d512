/*
 * Groups two module classes with private constructors: BindsModule declares ClubViewModel bound as
 * a ViewModel, and KeyModule returns the view model's fully qualified class name.
 */
package com.garvefen.community.ui.vm;

import androidx.lifecycle.ViewModel;

public final class ClubViewModel_HiltModules {
  private ClubViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(ClubViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "com.garvefen.community.ui.vm.ClubViewModel";
    }
  }
}
