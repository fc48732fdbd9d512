package com.garvefen.sport.ui.main.adventure;

import com.garvefen.sport.data.api.service.SportService;

import jc.a_2;

/**
 * Every get() builds a new AdventureViewModel and asks the provider for SportService each time.
 */
public final class AdventureViewModel_Factory implements a_2<AdventureViewModel> {
  private final a_2<SportService> sportServiceProvider;

  public AdventureViewModel_Factory(a_2<SportService> sportServiceProvider) {
    this.sportServiceProvider = sportServiceProvider;
  }

  @Override
  public AdventureViewModel get() {
    return newInstance(sportServiceProvider.get());
  }

  public static AdventureViewModel_Factory create(a_2<SportService> sportServiceProvider) {
    return new AdventureViewModel_Factory(sportServiceProvider);
  }

  /**
   * This constructs the view model directly, without a provider.
   */
  public static AdventureViewModel newInstance(SportService sportService) {
    return new AdventureViewModel(sportService);
  }
}
