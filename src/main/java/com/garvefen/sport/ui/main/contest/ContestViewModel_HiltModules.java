/*
 * Holds the two pieces Hilt uses to register ContestViewModel: an abstract binding that exposes it
 * as a ViewModel, and a key naming it by its fully qualified class name.
 */
package com.garvefen.sport.ui.main.contest;

import androidx.lifecycle.ViewModel;

public final class ContestViewModel_HiltModules {
  private ContestViewModel_HiltModules() {
  }

  @SuppressWarnings({
      "unchecked",
      "rawtypes"
  })
  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(ContestViewModel vm);
  }

  @SuppressWarnings({
      "unchecked",
      "rawtypes"
  })
  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "com.garvefen.sport.ui.main.contest.ContestViewModel";
    }
  }
}
