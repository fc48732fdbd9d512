/*
 * Pairs RecordsViewModel, bound as a ViewModel, with the string key that identifies it. All three
 * classes have private constructors.
 */
package com.garvefen.home.ui.records;

import androidx.lifecycle.ViewModel;

public final class RecordsViewModel_HiltModules {
  private RecordsViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(RecordsViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      // The key is the view model's fully qualified class name.
      return "com.garvefen.home.ui.records.RecordsViewModel";
    }
  }
}
