/*
 * Creates a new FeedViewModel on every get by fetching a FeedService from the stored provider and
 * passing it to newInstance, which calls the constructor.
 */
package com.garvefen.community.ui.vm;

import com.garvefen.community.service.FeedService;

import javax.inject.Provider;

public final class FeedViewModel_Factory implements Provider {
  private final Provider<FeedService> feedServiceProvider;

  public FeedViewModel_Factory(Provider<FeedService> feedServiceProvider) {
    this.feedServiceProvider = feedServiceProvider;
  }

  @Override
  public FeedViewModel get() {
    return newInstance(feedServiceProvider.get());
  }

  public static FeedViewModel_Factory create(Provider<FeedService> feedServiceProvider) {
    return new FeedViewModel_Factory(feedServiceProvider);
  }

  /**
   * Being static, this lets a caller that already holds a FeedService build the view model without
   * any provider.
   */
  public static FeedViewModel newInstance(FeedService feedService) {
    return new FeedViewModel(feedService);
  }
}
