/*
 * Declares SportPerformanceViewModel as a ViewModel binding. KeyModule supplies the ViewModel's
 * fully qualified class name, the key under which the binding is registered.
 */
package com.garvefen.sport.ui.main.sportperform.real;

import androidx.lifecycle.ViewModel;

public final class SportPerformanceViewModel_HiltModules {
  private SportPerformanceViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(SportPerformanceViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "com.garvefen.sport.ui.main.sportperform.real.SportPerformanceViewModel";
    }
  }
}
