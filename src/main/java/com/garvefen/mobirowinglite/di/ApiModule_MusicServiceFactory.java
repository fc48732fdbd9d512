/*
 * Supplies BikeService to the graph through the module's musicService method, passing it the
 * Retrofit from the stored provider and rejecting a null result.
 */
package com.garvefen.mobirowinglite.di;

import com.garvefen.mobirowinglite.data.service.BikeService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_MusicServiceFactory implements Factory<BikeService> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_MusicServiceFactory(ApiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public BikeService get() {
    // Every call fetches a Retrofit and runs musicService again; this class caches nothing.
    return provideInstance(module, retrofitProvider);
  }

  public static BikeService provideInstance(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return proxyMusicService(module, retrofitProvider.get());
  }

  public static ApiModule_MusicServiceFactory create(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApiModule_MusicServiceFactory(module, retrofitProvider);
  }

  public static BikeService proxyMusicService(ApiModule instance, Retrofit retrofit) {
    // A null from musicService becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.musicService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
