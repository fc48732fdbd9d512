/*
 * Supplies RadarService: get() resolves a Retrofit, and the static radarService asks
 * ApiModule.radarService to build the service from it.
 */
package com.garvefen.user.di;

import com.garvefen.user.data.service.RadarService;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_RadarServiceFactory implements Provider<RadarService> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_RadarServiceFactory(ApiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public RadarService get() {
    return radarService(module, retrofitProvider.get());
  }

  public static ApiModule_RadarServiceFactory create(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApiModule_RadarServiceFactory(module, retrofitProvider);
  }

  public static RadarService radarService(ApiModule instance, Retrofit retrofit) {
    // Rejects a null from the module with NullPointerException, so every value returned by get()
    // is non-null; retrofitProvider must itself be non-null by the time get() runs.
    return Preconditions.checkNotNull(instance.radarService(retrofit));
  }
}
