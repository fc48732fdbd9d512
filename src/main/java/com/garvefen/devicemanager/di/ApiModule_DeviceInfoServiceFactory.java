/*
 * Supplies a DeviceInfoService by asking a Provider for a Retrofit instance and handing it to
 * ApiModule.deviceInfoService. Every get call repeats both steps and nothing is cached here, so
 * any reuse depends on whoever wraps this provider. create and the constructor only store the
 * module and the Retrofit provider.
 */
package com.garvefen.devicemanager.di;

import com.garvefen.devicemanager.data.service.DeviceInfoService;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_DeviceInfoServiceFactory implements Provider {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_DeviceInfoServiceFactory(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public DeviceInfoService get() {
    return deviceInfoService(module, retrofitProvider.get());
  }

  public static ApiModule_DeviceInfoServiceFactory create(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApiModule_DeviceInfoServiceFactory(module, retrofitProvider);
  }

  /**
   * The module's result passes through Preconditions.c before it is returned.
   */
  public static DeviceInfoService deviceInfoService(ApiModule instance, Retrofit retrofit) {
    // If the module method returns null, Dagger's check throws instead of letting null reach the
    // caller.
    return Preconditions.checkNotNullFromProvides(instance.deviceInfoService(retrofit));
  }
}
