/*
 * Returns the FeedViewModel key string through a shared singleton factory; get and the static
 * provide both end in KeyModule.provide, wrapped in a non-null check.
 */
package com.garvefen.community.ui.vm;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FeedViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {
  @Override
  public String get() {
    return provide();
  }

  /**
   * Returns the single holder instance instead of allocating one, since the factory keeps no
   * state.
   */
  public static FeedViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(FeedViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    public static final FeedViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FeedViewModel_HiltModules_KeyModule_ProvideFactory();

    public static FeedViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
