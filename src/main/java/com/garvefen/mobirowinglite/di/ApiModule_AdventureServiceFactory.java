/*
 * Creates AdventureService for the graph by handing the Retrofit from its provider to the module's
 * adventureService method, then null-checking the result.
 */
package com.garvefen.mobirowinglite.di;

import com.garvefen.mobirowinglite.data.service.AdventureService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_AdventureServiceFactory implements Factory<AdventureService> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_AdventureServiceFactory(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  /**
   * Nothing is cached here: every get() fetches a Retrofit and calls the module method again.
   */
  @Override
  public AdventureService get() {
    return provideInstance(module, retrofitProvider);
  }

  public static AdventureService provideInstance(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return proxyAdventureService(module, retrofitProvider.get());
  }

  public static ApiModule_AdventureServiceFactory create(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApiModule_AdventureServiceFactory(module, retrofitProvider);
  }

  public static AdventureService proxyAdventureService(ApiModule instance, Retrofit retrofit) {
    // A null from the module method becomes a NullPointerException carrying this message instead
    // of reaching the caller.
    return Preconditions.checkNotNull(instance.adventureService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
