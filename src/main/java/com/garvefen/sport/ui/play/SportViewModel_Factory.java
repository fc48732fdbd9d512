/*
 * Builds SportViewModel from a SportService provider. create only wraps the provider, and each get
 * asks it for a service and hands that to newInstance.
 */
package com.garvefen.sport.ui.play;

import com.garvefen.sport.data.api.service.SportService;

import javax.inject.Provider;

public final class SportViewModel_Factory implements Provider<SportViewModel> {
  private final Provider<SportService> sportServiceProvider;

  public SportViewModel_Factory(Provider<SportService> sportServiceProvider) {
    this.sportServiceProvider = sportServiceProvider;
  }

  @Override
  public SportViewModel get() {
    // The provider is read on every call, so whether view models share one service depends on how
    // it is bound.
    return newInstance(sportServiceProvider.get());
  }

  public static SportViewModel_Factory create(Provider<SportService> sportServiceProvider) {
    return new SportViewModel_Factory(sportServiceProvider);
  }

  public static SportViewModel newInstance(SportService sportService) {
    return new SportViewModel(sportService);
  }
}
