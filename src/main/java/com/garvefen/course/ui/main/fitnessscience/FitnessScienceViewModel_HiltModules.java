/*
 * Groups two holders for FitnessScienceViewModel: an abstract method binding it as a ViewModel,
 * and a key that is the class's qualified name as a string.
 */
package com.garvefen.course.ui.main.fitnessscience;

import androidx.lifecycle.ViewModel;

public final class FitnessScienceViewModel_HiltModules {
  private FitnessScienceViewModel_HiltModules() {}

  public abstract static class BindsModule {
    private BindsModule() {}

    public abstract ViewModel binds(FitnessScienceViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {}

    public static String provide() {
      return "com.garvefen.course.ui.main.fitnessscience.FitnessScienceViewModel";
    }
  }
}
