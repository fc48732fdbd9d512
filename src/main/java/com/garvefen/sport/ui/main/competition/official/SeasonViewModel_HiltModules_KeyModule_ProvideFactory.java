/*
 * Provider of SeasonViewModel's key string that delegates to
 * SeasonViewModel_HiltModules.KeyModule.provide(). It is shared as a single instance.
 */
package com.garvefen.sport.ui.main.competition.official;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SeasonViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SeasonViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static String provide() {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so get()
    // never yields null.
    return Preconditions.checkNotNullFromProvides(SeasonViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * INSTANCE is created when InstanceHolder is first loaded, and create() returns it rather than
   * allocating a new factory.
   */
  public static final class InstanceHolder {
    public static final SeasonViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SeasonViewModel_HiltModules_KeyModule_ProvideFactory();

    public static SeasonViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
