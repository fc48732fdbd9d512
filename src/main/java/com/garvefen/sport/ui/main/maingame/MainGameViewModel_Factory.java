/*
 * Builds MainGameViewModel objects for Dagger from a SportService. get() takes the service from
 * the held provider on each call, and the static newInstance() builds from a service already in
 * hand.
 */
package com.garvefen.sport.ui.main.maingame;

import com.garvefen.sport.data.api.service.SportService;

import javax.inject.Provider;

public final class MainGameViewModel_Factory implements Provider {
  private final Provider<SportService> sportServiceProvider;

  public MainGameViewModel_Factory(Provider<SportService> sportServiceProvider) {
    this.sportServiceProvider = sportServiceProvider;
  }

  @Override
  public MainGameViewModel get() {
    // No caching here: each call makes a new view model and asks the provider for a service again.
    return newInstance(sportServiceProvider.get());
  }

  public static MainGameViewModel_Factory create(Provider<SportService> sportServiceProvider) {
    return new MainGameViewModel_Factory(sportServiceProvider);
  }

  public static MainGameViewModel newInstance(SportService sportService) {
    return new MainGameViewModel(sportService);
  }
}
