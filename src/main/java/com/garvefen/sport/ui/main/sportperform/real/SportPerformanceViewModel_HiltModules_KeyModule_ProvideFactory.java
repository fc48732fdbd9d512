/*
 * Wraps KeyModule.provide() as a Provider<String> that returns the sport-performance ViewModel's
 * key. create() returns one lazily built shared instance.
 */
package com.garvefen.sport.ui.main.sportperform.real;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SportPerformanceViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SportPerformanceViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  /**
   * checkNotNullFromProvides throws if the module returns null, so callers never receive a null
   * key. The module returns a constant, so this path always succeeds.
   */
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(SportPerformanceViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    public static final SportPerformanceViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SportPerformanceViewModel_HiltModules_KeyModule_ProvideFactory();

    public static SportPerformanceViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
