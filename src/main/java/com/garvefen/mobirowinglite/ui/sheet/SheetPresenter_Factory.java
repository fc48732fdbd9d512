/*
 * Supplies SheetPresenter instances, each built from a BikeService taken from a provider when it
 * is created.
 */
package com.garvefen.mobirowinglite.ui.sheet;

import com.garvefen.mobirowinglite.data.service.BikeService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SheetPresenter_Factory implements Factory<SheetPresenter> {
  private final Provider<BikeService> bikeServiceProvider;

  public SheetPresenter_Factory(Provider<BikeService> bikeServiceProvider) {
    this.bikeServiceProvider = bikeServiceProvider;
  }

  @Override
  public SheetPresenter get() {
    return provideInstance(bikeServiceProvider);
  }

  /**
   * Looks up the BikeService anew for each presenter, so every get() returns a different
   * SheetPresenter.
   */
  public static SheetPresenter provideInstance(Provider<BikeService> bikeServiceProvider) {
    return new SheetPresenter(bikeServiceProvider.get());
  }

  public static SheetPresenter_Factory create(Provider<BikeService> bikeServiceProvider) {
    return new SheetPresenter_Factory(bikeServiceProvider);
  }

  /**
   * Constructs a presenter from a BikeService the caller already has, with no provider involved.
   */
  public static SheetPresenter newSheetPresenter(BikeService bikeService) {
    return new SheetPresenter(bikeService);
  }
}
