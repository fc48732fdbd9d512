/*
 * Serves the ClubViewModel key string from one shared factory: create hands back the
 * InstanceHolder singleton, and get forwards to provide, which null-checks KeyModule.provide.
 */
package com.garvefen.community.ui.vm;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ClubViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {
  @Override
  public String get() {
    return provide();
  }

  public static ClubViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ClubViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    /**
     * Initialized when InstanceHolder is first loaded, so create always returns this same
     * instance.
     */
    public static final ClubViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ClubViewModel_HiltModules_KeyModule_ProvideFactory();

    public static ClubViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
