/*
 * Supplies the PraticeViewModel key string through a Provider. create() always returns the
 * InstanceHolder singleton. get() defers to provide(), which runs the KeyModule string through
 * Preconditions and throws if it is null.
 */
package com.garvefen.sport.ui.main.pratice;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PraticeViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {
  @Override
  public String get() {
    return provide();
  }

  public static PraticeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(PraticeViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    /**
     * Made when InstanceHolder is first touched. It holds no fields, so one copy is enough for
     * every caller.
     */
    public static final PraticeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PraticeViewModel_HiltModules_KeyModule_ProvideFactory();

    public static PraticeViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
