/*
 * Produces CircleService for the graph: create builds the factory from a module and a Retrofit
 * provider, and get() turns the provided Retrofit into the service through the module's
 * circleService method.
 */
package com.garvefen.mobirowinglite.di;

import com.garvefen.mobirowinglite.data.service.CircleService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_CircleServiceFactory implements Factory<CircleService> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_CircleServiceFactory(ApiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CircleService get() {
    return provideInstance(module, retrofitProvider);
  }

  /**
   * Can also be called statically with a module and a provider; the Retrofit is obtained before
   * the module method runs.
   */
  public static CircleService provideInstance(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return proxyCircleService(module, retrofitProvider.get());
  }

  public static ApiModule_CircleServiceFactory create(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApiModule_CircleServiceFactory(module, retrofitProvider);
  }

  public static CircleService proxyCircleService(ApiModule instance, Retrofit retrofit) {
    // Fails fast with NullPointerException if circleService returns null.
    return Preconditions.checkNotNull(instance.circleService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
