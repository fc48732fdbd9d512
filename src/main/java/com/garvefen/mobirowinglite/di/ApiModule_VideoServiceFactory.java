/*
 * Supplies a VideoService to Dagger by passing a Retrofit to ApiModule.videoService. get() calls
 * provideInstance, which fetches the Retrofit from the provider and forwards it to
 * proxyVideoService. A null result from the module becomes a NullPointerException with the given
 * message.
 */
package com.garvefen.mobirowinglite.di;

import com.garvefen.mobirowinglite.data.service.VideoService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_VideoServiceFactory implements Factory<VideoService> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_VideoServiceFactory(ApiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public VideoService get() {
    return provideInstance(module, retrofitProvider);
  }

  public static VideoService provideInstance(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    // A Retrofit is requested anew on every call, so whether instances are shared depends on the
    // provider's scope.
    return proxyVideoService(module, retrofitProvider.get());
  }

  public static ApiModule_VideoServiceFactory create(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApiModule_VideoServiceFactory(module, retrofitProvider);
  }

  public static VideoService proxyVideoService(ApiModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(instance.videoService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
