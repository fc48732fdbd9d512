/*
 * Holds SportViewModel's two module forms: KeyModule returns its fully qualified class name as a
 * key, and BindsModule exposes it as a plain ViewModel.
 */
package com.garvefen.sport.ui.play;

import androidx.lifecycle.ViewModel;

public final class SportViewModel_HiltModules {
  private SportViewModel_HiltModules() {
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "com.garvefen.sport.ui.play.SportViewModel";
    }
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(SportViewModel vm);
  }
}
