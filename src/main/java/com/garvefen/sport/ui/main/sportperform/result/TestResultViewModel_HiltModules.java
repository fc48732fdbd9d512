/*
 * Registers TestResultViewModel as a ViewModel binding. KeyModule gives its fully qualified class
 * name as the string key that identifies that binding.
 */
package com.garvefen.sport.ui.main.sportperform.result;

import androidx.lifecycle.ViewModel;

public final class TestResultViewModel_HiltModules {
  private TestResultViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(TestResultViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "com.garvefen.sport.ui.main.sportperform.result.TestResultViewModel";
    }
  }
}
