/*
 * Holds an abstract binding of GameViewModel as a ViewModel, and a key that is that class's
 * qualified name.
 */
package com.garvefen.course.ui.main.game;

import androidx.lifecycle.ViewModel;

public final class GameViewModel_HiltModules {
  private GameViewModel_HiltModules() {}

  public abstract static class BindsModule {
    private BindsModule() {}

    public abstract ViewModel binds(GameViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {}

    public static String provide() {
      return "com.garvefen.course.ui.main.game.GameViewModel";
    }
  }
}
