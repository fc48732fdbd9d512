/*
 * Holds two Hilt module shells for SeasonViewModel. BindsModule exposes it as a ViewModel, and
 * KeyModule supplies the fully qualified class name string used as its key.
 */
package com.garvefen.sport.ui.main.competition.official;

import androidx.lifecycle.ViewModel;

public final class SeasonViewModel_HiltModules {
  private SeasonViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(SeasonViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "com.garvefen.sport.ui.main.competition.official.SeasonViewModel";
    }
  }
}
