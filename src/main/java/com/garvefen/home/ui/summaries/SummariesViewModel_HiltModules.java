/*
 * Pairs SummariesViewModel, bound as a ViewModel, with the string key that identifies it. All
 * three classes have private constructors.
 */
package com.garvefen.home.ui.summaries;

import androidx.lifecycle.ViewModel;

public final class SummariesViewModel_HiltModules {
  private SummariesViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(SummariesViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      // The key is the view model's fully qualified class name.
      return "com.garvefen.home.ui.summaries.SummariesViewModel";
    }
  }
}
