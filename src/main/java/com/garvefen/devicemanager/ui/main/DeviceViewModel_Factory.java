/*
 * Builds a DeviceViewModel by pulling one DeviceInfoService and one SerialNumberService from their
 * providers and passing them to the constructor in that order. Every get call creates a new view
 * model, and create and the constructor just keep the two providers.
 */
package com.garvefen.devicemanager.ui.main;

import com.garvefen.devicemanager.data.service.DeviceInfoService;
import com.garvefen.devicemanager.data.service.SerialNumberService;

import javax.inject.Provider;

public final class DeviceViewModel_Factory implements Provider {
  private final Provider<DeviceInfoService> serviceProvider;

  private final Provider<SerialNumberService> serialServiceProvider;

  public DeviceViewModel_Factory(Provider<DeviceInfoService> serviceProvider,
      Provider<SerialNumberService> serialServiceProvider) {
    this.serviceProvider = serviceProvider;
    this.serialServiceProvider = serialServiceProvider;
  }

  @Override
  public DeviceViewModel get() {
    // The DeviceInfoService provider is invoked before the SerialNumberService provider because
    // Java evaluates arguments left to right.
    return newInstance(serviceProvider.get(), serialServiceProvider.get());
  }

  public static DeviceViewModel_Factory create(Provider<DeviceInfoService> serviceProvider,
      Provider<SerialNumberService> serialServiceProvider) {
    return new DeviceViewModel_Factory(serviceProvider, serialServiceProvider);
  }

  public static DeviceViewModel newInstance(DeviceInfoService service,
      SerialNumberService serialService) {
    return new DeviceViewModel(service, serialService);
  }
}
