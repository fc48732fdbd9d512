package com.garvefen.user.ui.follow;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Has no state, so one shared instance is enough. get() returns the key after it has been passed
 * through Preconditions.c.
 */
public final class FansFollowListViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {
  @Override
  public String get() {
    return provide();
  }

  public static FansFollowListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  /**
   * Callers receive the result of Preconditions.c applied to the KeyModule string, not the bare literal.
   */
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(FansFollowListViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    public static final FansFollowListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FansFollowListViewModel_HiltModules_KeyModule_ProvideFactory();

    public static FansFollowListViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
