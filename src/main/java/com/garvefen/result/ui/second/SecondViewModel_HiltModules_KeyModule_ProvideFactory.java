/*
 * Supplies the SecondViewModel key string as a Provider. Both get and provide return
 * KeyModule.provide() after a not-null check, which fails if the module returns null. Because the
 * factory has no state, create always hands back the one shared instance kept in InstanceHolder.
 */
package com.garvefen.result.ui.second;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SecondViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SecondViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.instance();
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(SecondViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    /**
     * Built when InstanceHolder is first initialized; class initialization makes that creation
     * thread-safe.
     */
    public static final SecondViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SecondViewModel_HiltModules_KeyModule_ProvideFactory();

    public static SecondViewModel_HiltModules_KeyModule_ProvideFactory instance() {
      return INSTANCE;
    }
  }
}
