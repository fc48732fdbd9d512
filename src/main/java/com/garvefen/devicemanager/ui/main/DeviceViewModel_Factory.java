package com.garvefen.devicemanager.ui.main;

import com.garvefen.devicemanager.data.service.DeviceInfoService;
import com.garvefen.devicemanager.data.service.SerialNumberService;

import jc.a_2;

public final class DeviceViewModel_Factory implements a_2 {
  private final a_2<DeviceInfoService> serviceProvider;

  private final a_2<SerialNumberService> serialServiceProvider;

  public DeviceViewModel_Factory(a_2<DeviceInfoService> serviceProvider,
      a_2<SerialNumberService> serialServiceProvider) {
    this.serviceProvider = serviceProvider;
    this.serialServiceProvider = serialServiceProvider;
  }

  @Override
  public DeviceViewModel get() {
    // Each call reads both providers, service first, then serial, and builds a new
    // DeviceViewModel; nothing is cached.
    return newInstance(serviceProvider.get(), serialServiceProvider.get());
  }

  /**
   * create keeps the providers unresolved, while newInstance takes services that are already
   * built.
   */
  public static DeviceViewModel_Factory create(a_2<DeviceInfoService> serviceProvider,
      a_2<SerialNumberService> serialServiceProvider) {
    return new DeviceViewModel_Factory(serviceProvider, serialServiceProvider);
  }

  public static DeviceViewModel newInstance(DeviceInfoService service,
      SerialNumberService serialService) {
    return new DeviceViewModel(service, serialService);
  }
}
