/*
 * Groups two holders with private constructors: KeyModule returns the fully qualified
 * CurrencyModel class name as a string key, and BindsModule declares a method with no body that
 * takes a CurrencyModel and returns it typed as ViewModel.
 */
package com.garvefen.mobirowinglite.data.model;

import androidx.lifecycle.ViewModel;

public final class CurrencyModel_HiltModules {
  private CurrencyModel_HiltModules() {}

  public static final class KeyModule {
    private KeyModule() {}

    /**
     * Provides the view model class name as key.
     */
    public static String provide() {
      return "com.garvefen.mobirowinglite.data.model.CurrencyModel";
    }
  }

  public abstract static class BindsModule {
    private BindsModule() {}

    public abstract ViewModel binds(CurrencyModel vm);
  }
}
