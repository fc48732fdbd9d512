/*
 * Supplies the FitnessScienceViewModel key string as a Provider. get() and the static provide()
 * return the same value, and create() returns one shared instance instead of building a new
 * factory each time.
 */
package com.garvefen.course.ui.main.fitnessscience;

import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FitnessScienceViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {
  @Override
  public String get() {
    return provide();
  }

  public static FitnessScienceViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  // Passes the key through Preconditions.checkNotNullFromProvides before returning it, and get() returns the same value.
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(FitnessScienceViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    /**
     * Built when InstanceHolder is first loaded, so class initialization creates exactly one
     * instance, lazily and without extra locking.
     */
    public static final FitnessScienceViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FitnessScienceViewModel_HiltModules_KeyModule_ProvideFactory();

    public static FitnessScienceViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
