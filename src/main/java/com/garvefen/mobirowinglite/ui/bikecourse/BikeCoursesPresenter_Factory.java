/*
 * Builds BikeCoursesPresenter instances around a BikeService. get() passes through
 * provideInstance, which resolves the service at call time and constructs a new presenter.
 * newBikeCoursesPresenter instead takes a service the caller already holds.
 */
package com.garvefen.mobirowinglite.ui.bikecourse;

import com.garvefen.mobirowinglite.data.service.BikeService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BikeCoursesPresenter_Factory implements Factory<BikeCoursesPresenter> {
  private final Provider<BikeService> bikeServiceProvider;

  public BikeCoursesPresenter_Factory(Provider<BikeService> bikeServiceProvider) {
    this.bikeServiceProvider = bikeServiceProvider;
  }

  /**
   * No caching is done, so every call yields a separate presenter.
   */
  @Override
  public BikeCoursesPresenter get() {
    return provideInstance(bikeServiceProvider);
  }

  public static BikeCoursesPresenter provideInstance(Provider<BikeService> bikeServiceProvider) {
    return new BikeCoursesPresenter(bikeServiceProvider.get());
  }

  public static BikeCoursesPresenter_Factory create(Provider<BikeService> bikeServiceProvider) {
    return new BikeCoursesPresenter_Factory(bikeServiceProvider);
  }

  /**
   * Skips provider lookup.
   */
  public static BikeCoursesPresenter newBikeCoursesPresenter(BikeService bikeService) {
    return new BikeCoursesPresenter(bikeService);
  }
}
