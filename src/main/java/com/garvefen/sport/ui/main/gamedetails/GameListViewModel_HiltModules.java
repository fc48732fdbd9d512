/*
 * Holds the two pieces Hilt uses to register GameListViewModel: an abstract binding that exposes
 * it as a ViewModel, and a key naming it by its fully qualified class name.
 */
package com.garvefen.sport.ui.main.gamedetails;

import androidx.lifecycle.ViewModel;

public final class GameListViewModel_HiltModules {
  private GameListViewModel_HiltModules() {
  }

  @SuppressWarnings({
      "unchecked",
      "rawtypes"
  })
  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(GameListViewModel vm);
  }

  @SuppressWarnings({
      "unchecked",
      "rawtypes"
  })
  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "com.garvefen.sport.ui.main.gamedetails.GameListViewModel";
    }
  }
}
