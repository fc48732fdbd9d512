/*
 * Holds the two Hilt module pieces for PersonalViewModel: BindsModule maps the view model to the
 * ViewModel type, and KeyModule supplies the class-name string used as its map key.
 */
package com.garvefen.sport.ui.main.competition.room;

import androidx.lifecycle.ViewModel;

/**
 * The Hilt modules for the {@link com.garvefen.sport.ui.main.competition.room.PersonalViewModel}.
 */
public final class PersonalViewModel_HiltModules {
  private PersonalViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(PersonalViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "com.garvefen.sport.ui.main.competition.room.PersonalViewModel";
    }
  }
}
