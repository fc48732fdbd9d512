/*
 * Groups NewHomeViewModel's binding as a ViewModel with its string key.
 */
package com.garvefen.home.ui.home;

import androidx.lifecycle.ViewModel;

public final class NewHomeViewModel_HiltModules {
  private NewHomeViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(NewHomeViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      // This is the fully qualified class name of NewHomeViewModel, so it has to follow that class
      // if the class moves.
      return "com.garvefen.home.ui.home.NewHomeViewModel";
    }
  }
}
