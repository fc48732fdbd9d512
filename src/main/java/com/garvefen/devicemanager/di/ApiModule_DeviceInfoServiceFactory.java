package com.garvefen.devicemanager.di;

import com.garvefen.devicemanager.data.service.DeviceInfoService;

import eb.b_2;

import jc.a_2;

import retrofit2.Retrofit;

public final class ApiModule_DeviceInfoServiceFactory implements a_2 {
  private final ApiModule module;

  private final a_2<Retrofit> retrofitProvider;

  public ApiModule_DeviceInfoServiceFactory(ApiModule module,
      a_2<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public DeviceInfoService get() {
    // Asks retrofitProvider for a Retrofit on every call, so nothing is cached here.
    return deviceInfoService(module, retrofitProvider.get());
  }

  public static ApiModule_DeviceInfoServiceFactory create(ApiModule module,
      a_2<Retrofit> retrofitProvider) {
    return new ApiModule_DeviceInfoServiceFactory(module, retrofitProvider);
  }

  /**
   * The module's result passes through b_2.c before it is returned.
   */
  public static DeviceInfoService deviceInfoService(ApiModule instance, Retrofit retrofit) {
    return b_2.c(instance.deviceInfoService(retrofit));
  }
}
