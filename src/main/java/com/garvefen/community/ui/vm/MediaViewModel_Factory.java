/*
 * Creates MediaViewModel objects: each get asks the stored provider for a GrandstandService and
 * passes it to newInstance, which constructs a fresh view model around it.
 */
package com.garvefen.community.ui.vm;

import com.garvefen.community.service.GrandstandService;

import javax.inject.Provider;

public final class MediaViewModel_Factory implements Provider {
  private final Provider<GrandstandService> apiServiceProvider;

  public MediaViewModel_Factory(Provider<GrandstandService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public MediaViewModel get() {
    // The provider is resolved on each call, so which service instance arrives depends on how the
    // provider is bound.
    return newInstance(apiServiceProvider.get());
  }

  public static MediaViewModel_Factory create(Provider<GrandstandService> apiServiceProvider) {
    return new MediaViewModel_Factory(apiServiceProvider);
  }

  public static MediaViewModel newInstance(GrandstandService apiService) {
    return new MediaViewModel(apiService);
  }
}
