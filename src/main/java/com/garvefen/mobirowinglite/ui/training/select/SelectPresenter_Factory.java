/*
 * Builds SelectPresenter objects from an AdventureService provider held since construction. get
 * goes through provideInstance, which fetches one service per call and passes it to the
 * presenter's constructor. Each get yields a new presenter, and whether the service is shared
 * depends on the provider.
 */
package com.garvefen.mobirowinglite.ui.training.select;

import com.garvefen.mobirowinglite.data.service.AdventureService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SelectPresenter_Factory implements Factory<SelectPresenter> {
  private final Provider<AdventureService> adventureServiceProvider;

  public SelectPresenter_Factory(Provider<AdventureService> adventureServiceProvider) {
    this.adventureServiceProvider = adventureServiceProvider;
  }

  @Override
  public SelectPresenter get() {
    return provideInstance(adventureServiceProvider);
  }

  public static SelectPresenter provideInstance(
      Provider<AdventureService> adventureServiceProvider) {
    return new SelectPresenter(adventureServiceProvider.get());
  }

  public static SelectPresenter_Factory create(
      Provider<AdventureService> adventureServiceProvider) {
    return new SelectPresenter_Factory(adventureServiceProvider);
  }

  /**
   * Accepts a ready service instead of a provider, skipping the provider lookup.
   */
  public static SelectPresenter newSelectPresenter(AdventureService adventureService) {
    return new SelectPresenter(adventureService);
  }
}
