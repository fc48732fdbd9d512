/*
 * Provider for SupportViewModel's string key. get and provide both read KeyModule.provide and pass
 * the result through checkNotNullFromProvides, which throws if the provides method returned null.
 * create returns the single stateless instance held in InstanceHolder.
 */
package com.garvefen.credit.ui.support;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SupportViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {
  @Override
  public String get() {
    return provide();
  }

  public static SupportViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.instance();
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(SupportViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    public static final SupportViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SupportViewModel_HiltModules_KeyModule_ProvideFactory();

    public static SupportViewModel_HiltModules_KeyModule_ProvideFactory instance() {
      return INSTANCE;
    }
  }
}
