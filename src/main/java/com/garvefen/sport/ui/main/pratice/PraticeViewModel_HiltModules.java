/*
 * Registers PraticeViewModel under the ViewModel type, along with a string key that a view model
 * factory can use to find it.
 */
package com.garvefen.sport.ui.main.pratice;

import androidx.lifecycle.ViewModel;

public final class PraticeViewModel_HiltModules {
  public abstract static class BindsModule {
    private BindsModule() {}

    public abstract ViewModel binds(PraticeViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {}

    public static String provide() {
      // Matches PraticeViewModel's fully qualified class name.
      return "com.garvefen.sport.ui.main.pratice.PraticeViewModel";
    }
  }

  private PraticeViewModel_HiltModules() {}
}
