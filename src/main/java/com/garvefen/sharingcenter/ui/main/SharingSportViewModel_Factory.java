/*
 * Builds a SharingSportViewModel from a service provider. get asks the provider for a service on
 * every call and hands it to newInstance, so each call yields a new view model.
 */
package com.garvefen.sharingcenter.ui.main;

import com.garvefen.sharingcenter.data.service.SharingCenterService;

import javax.inject.Provider;

public final class SharingSportViewModel_Factory implements Provider<SharingSportViewModel> {
  private final Provider<SharingCenterService> serviceProvider;

  public SharingSportViewModel_Factory(Provider<SharingCenterService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public SharingSportViewModel get() {
    return newInstance(serviceProvider.get());
  }

  public static SharingSportViewModel_Factory create(
      Provider<SharingCenterService> serviceProvider) {
    return new SharingSportViewModel_Factory(serviceProvider);
  }

  /**
   * Constructs directly from a given service, without going through the provider.
   */
  public static SharingSportViewModel newInstance(SharingCenterService service) {
    return new SharingSportViewModel(service);
  }
}
