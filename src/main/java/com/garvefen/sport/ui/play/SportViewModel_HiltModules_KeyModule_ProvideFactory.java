/*
 * Provider of the SportViewModel key string. create returns a single instance kept in a nested
 * holder class, which is initialised on first access.
 */
package com.garvefen.sport.ui.play;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SportViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SportViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if the module's method ever returns null.
    return Preconditions.checkNotNullFromProvides(SportViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    public static final SportViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SportViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
