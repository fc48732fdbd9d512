/*
 * Builds BioService objects on request: get() takes a Retrofit from retrofitProvider and passes it
 * with the held ApiModule to the static bioService, which delegates to ApiModule.bioService.
 */
package com.garvefen.user.di;

import com.garvefen.user.data.service.BioService;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_BioServiceFactory implements Provider<BioService> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_BioServiceFactory(ApiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public BioService get() {
    // Nothing is cached, so every call asks retrofitProvider again and runs the module method
    // again.
    return bioService(module, retrofitProvider.get());
  }

  public static ApiModule_BioServiceFactory create(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApiModule_BioServiceFactory(module, retrofitProvider);
  }

  public static BioService bioService(ApiModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(instance.bioService(retrofit));
  }
}
