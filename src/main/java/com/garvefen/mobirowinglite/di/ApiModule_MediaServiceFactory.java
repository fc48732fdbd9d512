/*
 * Supplies a MediaService by having ApiModule.mediaService build it from a Retrofit. The factory
 * only holds the module and the Retrofit provider; get() pulls a Retrofit and hands both to the
 * static mediaService, which rejects a null result with a NullPointerException.
 */
package com.garvefen.mobirowinglite.di;

import com.garvefen.mobirowinglite.data.service.MediaService;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_MediaServiceFactory implements Provider<MediaService> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_MediaServiceFactory(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public MediaService get() {
    // The provider lookup happens on each call, so no result is reused in this class.
    return mediaService(module, retrofitProvider.get());
  }

  public static ApiModule_MediaServiceFactory create(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApiModule_MediaServiceFactory(module, retrofitProvider);
  }

  public static MediaService mediaService(ApiModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.mediaService(retrofit));
  }
}
