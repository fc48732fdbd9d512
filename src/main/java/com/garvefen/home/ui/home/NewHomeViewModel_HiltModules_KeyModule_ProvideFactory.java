/*
 * Supplies NewHomeViewModel's string key through a provider that has no dependencies.
 */
package com.garvefen.home.ui.home;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * One stateless shared instance. get returns the key from
 * NewHomeViewModel_HiltModules.KeyModule.provide after passing it through Preconditions.c.
 */
public final class NewHomeViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {
  @Override
  public String get() {
    return provide();
  }

  public static NewHomeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // create returns the shared instance, so every call hands out the same factory object.
    return InstanceHolder.getInstance();
  }

  /**
   * Each call returns the same string literal from KeyModule, so the null check never fails here.
   */
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(NewHomeViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    public static final NewHomeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new NewHomeViewModel_HiltModules_KeyModule_ProvideFactory();

    public static NewHomeViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
