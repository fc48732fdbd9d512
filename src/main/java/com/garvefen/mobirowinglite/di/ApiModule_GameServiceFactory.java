/*
 * Yields GameService for the graph by calling the module's gameService method with the Retrofit
 * the provider currently supplies, and refuses a null result.
 */
package com.garvefen.mobirowinglite.di;

import com.garvefen.mobirowinglite.data.service.GameService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_GameServiceFactory implements Factory<GameService> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_GameServiceFactory(ApiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  /**
   * No caching happens here; each call goes through the module method again.
   */
  @Override
  public GameService get() {
    return provideInstance(module, retrofitProvider);
  }

  public static GameService provideInstance(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return proxyGameService(module, retrofitProvider.get());
  }

  /**
   * Stores both arguments without touching them; the provider is first read when get() runs.
   */
  public static ApiModule_GameServiceFactory create(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApiModule_GameServiceFactory(module, retrofitProvider);
  }

  public static GameService proxyGameService(ApiModule instance, Retrofit retrofit) {
    // Throws NullPointerException with the given message when gameService yields null.
    return Preconditions.checkNotNull(instance.gameService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
