/*
 * Holds two Hilt module shells for CompetitionViewModel. BindsModule exposes the class as a
 * ViewModel, and KeyModule gives the fully qualified class name string that keys it among view
 * models.
 */
package com.garvefen.sport.ui.main.competition.room;

import androidx.lifecycle.ViewModel;

public final class CompetitionViewModel_HiltModules {
  private CompetitionViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(CompetitionViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "com.garvefen.sport.ui.main.competition.room.CompetitionViewModel";
    }
  }
}
