/*
 * Holds the declarations for SecondViewModel: BindsModule maps it to the ViewModel type, and
 * KeyModule supplies its fully qualified class name as a string.
 */
package com.garvefen.result.ui.second;

import androidx.lifecycle.ViewModel;

public final class SecondViewModel_HiltModules {
  /**
   * Private constructors here and in each nested class stop anyone from creating instances of
   * these holders.
   */
  private SecondViewModel_HiltModules() {}

  public abstract static class BindsModule {
    private BindsModule() {}

    public abstract ViewModel binds(SecondViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {}

    public static String provide() {
      return "com.garvefen.result.ui.second.SecondViewModel";
    }
  }
}
