/*
 * Holds the two Hilt bindings for WorkoutViewModel: BindsModule maps the concrete type to
 * ViewModel, and KeyModule supplies its fully qualified class name as the key.
 */
package com.garvefen.sport.ui.main.vm;

import androidx.lifecycle.ViewModel;

public final class WorkoutViewModel_HiltModules {
  private WorkoutViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(WorkoutViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "com.garvefen.sport.ui.main.vm.WorkoutViewModel";
    }
  }
}
