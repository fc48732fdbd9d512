/*
 * Provides the AdventureViewModel key string through one shared factory instance. get and the
 * static provide both call KeyModule.provide and pass the result through a non-null check, so a
 * null key fails here rather than where it is used.
 */
package com.garvefen.sport.ui.main.adventure;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AdventureViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AdventureViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return AdventureViewModel_HiltModules_KeyModule_ProvideFactory.InstanceHolder.instance();
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(AdventureViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Holds the single factory instance in its own class, so it is created only when create or
   * instance is first called; create always returns that same object.
   */
  public static final class InstanceHolder {
    public static final AdventureViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AdventureViewModel_HiltModules_KeyModule_ProvideFactory();

    public static AdventureViewModel_HiltModules_KeyModule_ProvideFactory instance() {
      return INSTANCE;
    }
  }
}
