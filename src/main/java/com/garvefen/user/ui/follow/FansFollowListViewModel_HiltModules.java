/*
 * Holds the class-name key and the binding that expose FansFollowListViewModel to Hilt as a
 * ViewModel; private constructors stop these holders from being instantiated.
 */
package com.garvefen.user.ui.follow;

import androidx.lifecycle.ViewModel;

public final class FansFollowListViewModel_HiltModules {
  private FansFollowListViewModel_HiltModules() {
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "com.garvefen.user.ui.follow.FansFollowListViewModel";
    }
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(FansFollowListViewModel vm);
  }
}
