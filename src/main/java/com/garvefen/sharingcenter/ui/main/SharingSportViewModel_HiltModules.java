/*
 * Holds two module shells that cannot be instantiated: one binds SharingSportViewModel as a
 * ViewModel, and one supplies its key string.
 */
package com.garvefen.sharingcenter.ui.main;

import androidx.lifecycle.ViewModel;

public final class SharingSportViewModel_HiltModules {
  private SharingSportViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(SharingSportViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      // The key is the view model's fully qualified class name as a constant.
      return "com.garvefen.sharingcenter.ui.main.SharingSportViewModel";
    }
  }
}
