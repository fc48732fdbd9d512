/*
 * Provider of the PlayViewModel key string. create returns a single instance kept in a nested
 * holder class, which is initialised on first access.
 */
package com.garvefen.sport.ui.play;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PlayViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PlayViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if the module's method ever returns null.
    return Preconditions.checkNotNullFromProvides(PlayViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    public static final PlayViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PlayViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
