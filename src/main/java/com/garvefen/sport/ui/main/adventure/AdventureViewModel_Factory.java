/*
 * Supplies AdventureViewModel instances, each built with a SportService taken from the provider at
 * the moment get is called. create wraps a provider, and newInstance builds directly from a ready
 * service.
 */
package com.garvefen.sport.ui.main.adventure;

import com.garvefen.sport.data.api.service.SportService;

import javax.inject.Provider;

public final class AdventureViewModel_Factory implements Provider<AdventureViewModel> {
  private final Provider<SportService> sportServiceProvider;

  public AdventureViewModel_Factory(Provider<SportService> sportServiceProvider) {
    this.sportServiceProvider = sportServiceProvider;
  }

  @Override
  public AdventureViewModel get() {
    // Each call builds a new ViewModel; whether the service is shared depends on the provider
    // passed in.
    return newInstance(sportServiceProvider.get());
  }

  public static AdventureViewModel_Factory create(Provider<SportService> sportServiceProvider) {
    return new AdventureViewModel_Factory(sportServiceProvider);
  }

  public static AdventureViewModel newInstance(SportService sportService) {
    return new AdventureViewModel(sportService);
  }
}
