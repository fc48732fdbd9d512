/*
 * Groups the binding of SportDataViewModel as a ViewModel with the string key that identifies it
 * among view models.
 */
package com.garvefen.result.sportdata;

import androidx.lifecycle.ViewModel;

public final class SportDataViewModel_HiltModules {
  private SportDataViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(SportDataViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "com.garvefen.result.sportdata.SportDataViewModel";
    }
  }
}
