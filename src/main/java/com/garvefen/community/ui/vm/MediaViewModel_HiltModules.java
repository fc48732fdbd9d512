/*
 * Contains two module classes with private constructors: BindsModule binds MediaViewModel to the
 * ViewModel type, and KeyModule returns MediaViewModel's fully qualified class name.
 */
package com.garvefen.community.ui.vm;

import androidx.lifecycle.ViewModel;

public final class MediaViewModel_HiltModules {
  private MediaViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(MediaViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "com.garvefen.community.ui.vm.MediaViewModel";
    }
  }
}
