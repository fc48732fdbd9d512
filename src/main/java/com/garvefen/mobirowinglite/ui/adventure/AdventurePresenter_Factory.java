/*
 * Creates AdventurePresenter objects from an AdventureService. get() defers to provideInstance,
 * which resolves the service when called and builds a new presenter each time. create() only
 * stores the provider, and newAdventurePresenter accepts an already resolved service.
 */
package com.garvefen.mobirowinglite.ui.adventure;

import com.garvefen.mobirowinglite.data.service.AdventureService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AdventurePresenter_Factory implements Factory<AdventurePresenter> {
  private final Provider<AdventureService> adventureServiceProvider;

  public AdventurePresenter_Factory(Provider<AdventureService> adventureServiceProvider) {
    this.adventureServiceProvider = adventureServiceProvider;
  }

  /**
   * Never caches, so each call returns a new presenter.
   */
  @Override
  public AdventurePresenter get() {
    return provideInstance(adventureServiceProvider);
  }

  public static AdventurePresenter provideInstance(
      Provider<AdventureService> adventureServiceProvider) {
    return new AdventurePresenter(adventureServiceProvider.get());
  }

  public static AdventurePresenter_Factory create(
      Provider<AdventureService> adventureServiceProvider) {
    return new AdventurePresenter_Factory(adventureServiceProvider);
  }

  /**
   * Bypasses the provider completely and uses whatever service instance it is given.
   */
  public static AdventurePresenter newAdventurePresenter(AdventureService adventureService) {
    return new AdventurePresenter(adventureService);
  }
}
