/*
 * Supplies AddressBookPresenter instances built from a MineService and a CircleService. get() and
 * provideInstance() resolve both services from their providers at the moment of the call and
 * construct a new presenter each time; nothing is cached. newAddressBookPresenter skips the
 * providers and takes services that have already been resolved.
 */
package com.garvefen.mobirowinglite.ui.addressbook;

import com.garvefen.mobirowinglite.data.service.CircleService;
import com.garvefen.mobirowinglite.data.service.MineService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddressBookPresenter_Factory implements Factory<AddressBookPresenter> {
  private final Provider<MineService> mineServiceProvider;

  private final Provider<CircleService> circleServiceProvider;

  public AddressBookPresenter_Factory(
      Provider<MineService> mineServiceProvider, Provider<CircleService> circleServiceProvider) {
    this.mineServiceProvider = mineServiceProvider;
    this.circleServiceProvider = circleServiceProvider;
  }

  /**
   * Each call yields a distinct presenter object, although the services inside it may be shared if
   * their providers are scoped.
   */
  @Override
  public AddressBookPresenter get() {
    return provideInstance(mineServiceProvider, circleServiceProvider);
  }

  public static AddressBookPresenter provideInstance(
      Provider<MineService> mineServiceProvider, Provider<CircleService> circleServiceProvider) {
    // The mine service is resolved before the circle service, matching the constructor's parameter
    // order.
    return new AddressBookPresenter(mineServiceProvider.get(), circleServiceProvider.get());
  }

  /**
   * Only wraps the providers; no service is resolved until get() is called.
   */
  public static AddressBookPresenter_Factory create(
      Provider<MineService> mineServiceProvider, Provider<CircleService> circleServiceProvider) {
    return new AddressBookPresenter_Factory(mineServiceProvider, circleServiceProvider);
  }

  public static AddressBookPresenter newAddressBookPresenter(
      MineService mineService, CircleService circleService) {
    return new AddressBookPresenter(mineService, circleService);
  }
}
