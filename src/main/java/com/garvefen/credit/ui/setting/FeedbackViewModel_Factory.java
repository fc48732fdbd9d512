/*
 * Builds FeedbackViewModel instances. get() asks the FeedbackService provider for a service on
 * each call, and newInstance is the direct path when a service is already at hand.
 */
package com.garvefen.credit.ui.setting;

import com.garvefen.credit.data.service.FeedbackService;

import javax.inject.Provider;

public final class FeedbackViewModel_Factory implements Provider<FeedbackViewModel> {
  private final Provider<FeedbackService> apiServiceProvider;

  public FeedbackViewModel_Factory(Provider<FeedbackService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public FeedbackViewModel get() {
    // No caching: every get() creates a new view model around whatever service the provider
    // returns at that moment.
    return newInstance(apiServiceProvider.get());
  }

  public static FeedbackViewModel_Factory create(Provider<FeedbackService> apiServiceProvider) {
    return new FeedbackViewModel_Factory(apiServiceProvider);
  }

  public static FeedbackViewModel newInstance(FeedbackService apiService) {
    return new FeedbackViewModel(apiService);
  }
}
