/*
 * Supplies a MediaService that ApiModule builds from a Retrofit instance. get fetches Retrofit
 * from the stored provider and delegates to the static mediaService, which rejects a null module
 * result, so both entry points return a checked value.
 */
package com.garvefen.home.di;

import com.garvefen.home.data.service.MediaService;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_MediaServiceFactory implements Provider {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_MediaServiceFactory(ApiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public MediaService get() {
    // Retrofit is fetched here on every call, not when the factory is created, so create never
    // touches the provider.
    return mediaService(module, retrofitProvider.get());
  }

  public static ApiModule_MediaServiceFactory create(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApiModule_MediaServiceFactory(module, retrofitProvider);
  }

  /**
   * Static form lets a caller supply Retrofit directly; the module result is passed through Preconditions.c
   * before return.
   */
  public static MediaService mediaService(ApiModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.mediaService(retrofit));
  }
}
