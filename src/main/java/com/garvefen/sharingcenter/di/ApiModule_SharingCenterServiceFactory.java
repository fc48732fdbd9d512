/*
 * Supplies SharingCenterService by pulling a Retrofit from its provider on each get and passing it
 * to ApiModule.sharingCenterService. Nothing is cached here, so every get calls the module method
 * again.
 */
package com.garvefen.sharingcenter.di;

import com.garvefen.sharingcenter.data.service.SharingCenterService;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_SharingCenterServiceFactory implements Provider<SharingCenterService> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_SharingCenterServiceFactory(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SharingCenterService get() {
    return sharingCenterService(module, retrofitProvider.get());
  }

  public static ApiModule_SharingCenterServiceFactory create(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApiModule_SharingCenterServiceFactory(module, retrofitProvider);
  }

  public static SharingCenterService sharingCenterService(ApiModule instance, Retrofit retrofit) {
    // A null return from the module method is turned into a NullPointerException instead of being
    // handed on to dependents.
    return Preconditions.checkNotNullFromProvides(instance.sharingCenterService(retrofit));
  }
}
