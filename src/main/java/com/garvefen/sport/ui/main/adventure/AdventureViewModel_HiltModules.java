/*
 * Pairs AdventureViewModel with an abstract ViewModel binding and a key string holding its fully
 * qualified class name. The private constructors keep both holders from being instantiated outside
 * this class.
 */
package com.garvefen.sport.ui.main.adventure;

import androidx.lifecycle.ViewModel;

public final class AdventureViewModel_HiltModules {
  private AdventureViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(AdventureViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "com.garvefen.sport.ui.main.adventure.AdventureViewModel";
    }
  }
}
