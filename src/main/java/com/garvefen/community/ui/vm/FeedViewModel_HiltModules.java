/*
 * Bundles two module classes with private constructors: BindsModule declares FeedViewModel bound
 * to ViewModel, and KeyModule returns FeedViewModel's fully qualified class name.
 */
package com.garvefen.community.ui.vm;

import androidx.lifecycle.ViewModel;

public final class FeedViewModel_HiltModules {
  private FeedViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(FeedViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "com.garvefen.community.ui.vm.FeedViewModel";
    }
  }
}
