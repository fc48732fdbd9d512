/*
 * Pairs a binding of HelpVideoViewModel as a plain ViewModel with a string key, so a view model
 * factory can find it by that key.
 */
package com.garvefen.sport.ui.main.helpvideo;

import androidx.lifecycle.ViewModel;

public final class HelpVideoViewModel_HiltModules {
  public abstract static class BindsModule {
    private BindsModule() {}

    public abstract ViewModel binds(HelpVideoViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {}

    public static String provide() {
      // The key equals HelpVideoViewModel's fully qualified class name.
      return "com.garvefen.sport.ui.main.helpvideo.HelpVideoViewModel";
    }
  }

  private HelpVideoViewModel_HiltModules() {}
}
