package com.garvefen.mobirowinglite.di;

import com.garvefen.mobirowinglite.data.service.DeviceService;

import eb.b_2;

import jc.a_2;

import retrofit2.Retrofit;

/**
 * Each get() fetches a Retrofit from retrofitProvider and builds a DeviceService from it. No
 * instance is kept here.
 */
public final class ApiModule_DeviceServiceFactory implements a_2<DeviceService> {
  private final ApiModule module;

  private final a_2<Retrofit> retrofitProvider;

  public ApiModule_DeviceServiceFactory(ApiModule module,
      a_2<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public DeviceService get() {
    return deviceService(module, retrofitProvider.get());
  }

  public static ApiModule_DeviceServiceFactory create(ApiModule module,
      a_2<Retrofit> retrofitProvider) {
    return new ApiModule_DeviceServiceFactory(module, retrofitProvider);
  }

  /**
   * Static entry point for callers that already hold a Retrofit.
   */
  public static DeviceService deviceService(ApiModule instance, Retrofit retrofit) {
    return b_2.c(instance.deviceService(retrofit));
  }
}
