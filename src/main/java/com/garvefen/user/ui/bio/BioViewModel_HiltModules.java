/*
 * Groups two holders for BioViewModel: an abstract binding that exposes it as a ViewModel, and a
 * key module whose provide returns a string key.
 */
package com.garvefen.user.ui.bio;

import androidx.lifecycle.ViewModel;

public final class BioViewModel_HiltModules {
  private BioViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(BioViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The returned string is the fully qualified name of BioViewModel.
     */
    public static String provide() {
      return "com.garvefen.user.ui.bio.BioViewModel";
    }
  }
}
