/*
 * Produces TestResultViewModel objects, each given a SportService. get() asks sportServiceProvider
 * for a service every time, so whether the service is shared is decided by that provider, not
 * here. create() makes a new factory on every call.
 */
package com.garvefen.sport.ui.main.sportperform.result;

import com.garvefen.sport.data.api.service.SportService;

import javax.inject.Provider;

public final class TestResultViewModel_Factory implements Provider<TestResultViewModel> {
  private final Provider<SportService> sportServiceProvider;

  public TestResultViewModel_Factory(Provider<SportService> sportServiceProvider) {
    this.sportServiceProvider = sportServiceProvider;
  }

  @Override
  public TestResultViewModel get() {
    return newInstance(sportServiceProvider.get());
  }

  public static TestResultViewModel_Factory create(Provider<SportService> sportServiceProvider) {
    return new TestResultViewModel_Factory(sportServiceProvider);
  }

  /**
   * Builds the ViewModel directly from a SportService already in hand, without going through the
   * provider.
   */
  public static TestResultViewModel newInstance(SportService sportService) {
    return new TestResultViewModel(sportService);
  }
}
