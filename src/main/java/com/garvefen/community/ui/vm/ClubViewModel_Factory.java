/*
 * Builds ClubViewModel instances: get resolves a ClubService and a FeedService from the two stored
 * providers and passes them, in that order, to newInstance, which calls the constructor, so every
 * call returns a new view model.
 */
package com.garvefen.community.ui.vm;

import com.garvefen.community.service.ClubService;
import com.garvefen.community.service.FeedService;

import javax.inject.Provider;

public final class ClubViewModel_Factory implements Provider {
  private final Provider<ClubService> apiServiceProvider;

  private final Provider<FeedService> feedServiceProvider;

  public ClubViewModel_Factory(Provider<ClubService> apiServiceProvider,
      Provider<FeedService> feedServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.feedServiceProvider = feedServiceProvider;
  }

  @Override
  public ClubViewModel get() {
    // Both providers are queried on each get, in constructor argument order: the club service
    // first, then the feed service.
    return newInstance(apiServiceProvider.get(), feedServiceProvider.get());
  }

  public static ClubViewModel_Factory create(Provider<ClubService> apiServiceProvider,
      Provider<FeedService> feedServiceProvider) {
    return new ClubViewModel_Factory(apiServiceProvider, feedServiceProvider);
  }

  public static ClubViewModel newInstance(ClubService apiService, FeedService feedService) {
    return new ClubViewModel(apiService, feedService);
  }
}
