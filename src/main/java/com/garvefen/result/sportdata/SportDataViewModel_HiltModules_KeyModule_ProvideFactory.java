/*
 * Supplies the SportDataViewModel key string through one shared provider instance; get and provide
 * both read the key module's constant.
 */
package com.garvefen.result.sportdata;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SportDataViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {
  @Override
  public String get() {
    return provide();
  }

  public static SportDataViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static String provide() {
    // A null from the key module would raise an exception here.
    return Preconditions.checkNotNullFromProvides(SportDataViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class creates the shared instance only when it is first accessed.
   */
  public static final class InstanceHolder {
    public static final SportDataViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SportDataViewModel_HiltModules_KeyModule_ProvideFactory();

    public static SportDataViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
