/*
 * Holds the declarations for ResultViewModel: BindsModule maps the view model to the ViewModel
 * type, and KeyModule supplies its fully qualified class name as a string.
 */
package com.garvefen.result.ui;

import androidx.lifecycle.ViewModel;

public final class ResultViewModel_HiltModules {
  /**
   * Private constructors here and in each nested class stop anyone from creating instances of
   * these holders.
   */
  private ResultViewModel_HiltModules() {}

  public abstract static class BindsModule {
    private BindsModule() {}

    public abstract ViewModel binds(ResultViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {}

    public static String provide() {
      return "com.garvefen.result.ui.ResultViewModel";
    }
  }
}
