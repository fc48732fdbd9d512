/*
 * Holds two Hilt module shapes for RowingLiveVideoViewModel: one binds it as a ViewModel, and the
 * other supplies its class name as a string key.
 */
package com.garvefen.course.ui.main.livevideo;

import androidx.lifecycle.ViewModel;

public final class RowingLiveVideoViewModel_HiltModules {
  private RowingLiveVideoViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(RowingLiveVideoViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      // The ViewModel's fully qualified class name serves as its key.
      return "com.garvefen.course.ui.main.livevideo.RowingLiveVideoViewModel";
    }
  }
}
