/*
 * Supplies the CurrencyModel key string through one shared factory instance; get() and the static
 * provide() both return KeyModule.provide(), checked against null.
 */
package com.garvefen.mobirowinglite.data.model;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CurrencyModel_HiltModules_KeyModule_ProvideFactory implements Provider<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CurrencyModel_HiltModules_KeyModule_ProvideFactory create() {
    // InstanceHolder loads only on first use, so the shared instance is made lazily and once, and
    // class loading covers concurrent first calls.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNull(CurrencyModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    private static final CurrencyModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CurrencyModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {}
  }
}
