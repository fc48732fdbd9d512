/*
 * Provider that builds a new SeasonViewModel on each get() from a SeasonService provider. create()
 * wraps a provider, and newInstance() builds a view model directly from a service the caller
 * already holds.
 */
package com.garvefen.sport.ui.main.competition.official;

import com.garvefen.sport.ui.main.competition.service.SeasonService;

import javax.inject.Provider;

public final class SeasonViewModel_Factory implements Provider<SeasonViewModel> {
  private final Provider<SeasonService> seasonServiceProvider;

  public SeasonViewModel_Factory(Provider<SeasonService> seasonServiceProvider) {
    this.seasonServiceProvider = seasonServiceProvider;
  }

  @Override
  public SeasonViewModel get() {
    // Asks seasonServiceProvider for a service on every call, so whether view models share one
    // SeasonService depends on that provider.
    return newInstance(seasonServiceProvider.get());
  }

  public static SeasonViewModel_Factory create(
      Provider<SeasonService> seasonServiceProvider) {
    return new SeasonViewModel_Factory(seasonServiceProvider);
  }

  public static SeasonViewModel newInstance(SeasonService seasonService) {
    return new SeasonViewModel(seasonService);
  }
}
