package com.garvefen.user.ui.follow;

import eb.b_2;

import jc.a_2;

/**
 * Has no state, so one shared instance is enough. get() returns the key after it has been passed
 * through b_2.c.
 */
public final class FansFollowListViewModel_HiltModules_KeyModule_ProvideFactory implements a_2 {
  @Override
  public String get() {
    return provide();
  }

  public static FansFollowListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  /**
   * Callers receive the result of b_2.c applied to the KeyModule string, not the bare literal.
   */
  public static String provide() {
    return b_2.c(FansFollowListViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    public static final FansFollowListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FansFollowListViewModel_HiltModules_KeyModule_ProvideFactory();

    public static FansFollowListViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
