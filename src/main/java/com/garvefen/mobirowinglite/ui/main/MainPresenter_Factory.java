/*
 * Produces MainPresenter objects from a BikeService and a UserService. get delegates to
 * provideInstance, which pulls one of each service from its provider and passes them to the
 * constructor in that order. newMainPresenter takes both services directly, for callers that
 * already hold them.
 */
package com.garvefen.mobirowinglite.ui.main;

import com.garvefen.mobirowinglite.data.service.BikeService;
import com.garvefen.mobirowinglite.data.service.UserService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainPresenter_Factory implements Factory<MainPresenter> {
  private final Provider<BikeService> bikeServiceProvider;

  private final Provider<UserService> userServiceProvider;

  public MainPresenter_Factory(Provider<BikeService> bikeServiceProvider,
      Provider<UserService> userServiceProvider) {
    this.bikeServiceProvider = bikeServiceProvider;
    this.userServiceProvider = userServiceProvider;
  }

  @Override
  public MainPresenter get() {
    return provideInstance(bikeServiceProvider, userServiceProvider);
  }

  public static MainPresenter provideInstance(Provider<BikeService> bikeServiceProvider,
      Provider<UserService> userServiceProvider) {
    // A new MainPresenter is built on every call, and the bike service is fetched before the user
    // service.
    return new MainPresenter(bikeServiceProvider.get(), userServiceProvider.get());
  }

  public static MainPresenter_Factory create(Provider<BikeService> bikeServiceProvider,
      Provider<UserService> userServiceProvider) {
    return new MainPresenter_Factory(bikeServiceProvider, userServiceProvider);
  }

  public static MainPresenter newMainPresenter(BikeService bikeService, UserService userService) {
    return new MainPresenter(bikeService, userService);
  }
}
