/*
 * Provides the SharingSportViewModel key string. The factory holds no state, so create always
 * returns one shared instance. get delegates to the static provide, which null-checks
 * KeyModule.provide.
 */
package com.garvefen.sharingcenter.ui.main;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SharingSportViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SharingSportViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(SharingSportViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    /**
     * Kept in a nested holder, so the instance is built on first access to InstanceHolder.
     */
    public static final SharingSportViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SharingSportViewModel_HiltModules_KeyModule_ProvideFactory();

    public static SharingSportViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
