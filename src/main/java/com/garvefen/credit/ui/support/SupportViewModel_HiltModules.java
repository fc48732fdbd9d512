/*
 * Holds two Hilt module shapes for SupportViewModel: BindsModule maps it to the ViewModel type,
 * and KeyModule returns its fully qualified class name as a string key.
 */
package com.garvefen.credit.ui.support;

import androidx.lifecycle.ViewModel;

public final class SupportViewModel_HiltModules {
  private SupportViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(SupportViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "com.garvefen.credit.ui.support.SupportViewModel";
    }
  }
}
