/*
 * Supplies a DeviceService built by ApiModule.deviceService from a Retrofit. The Retrofit comes
 * from retrofitProvider, and the static deviceService makes the actual module call, so the same
 * path works with or without a factory instance.
 */
package com.garvefen.mobirowinglite.di;

import com.garvefen.mobirowinglite.data.service.DeviceService;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_DeviceServiceFactory implements Provider<DeviceService> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_DeviceServiceFactory(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public DeviceService get() {
    // Nothing is cached in this class; each call asks the provider and the module again.
    return deviceService(module, retrofitProvider.get());
  }

  public static ApiModule_DeviceServiceFactory create(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApiModule_DeviceServiceFactory(module, retrofitProvider);
  }

  public static DeviceService deviceService(ApiModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.deviceService(retrofit));
  }
}
