/*
 * Supplies GrandstandService instances by pulling a Retrofit from its provider on each get() call
 * and passing it to the module's grandstandService method. The module's result must be non-null,
 * and nothing is cached between calls.
 */
package com.garvefen.community.di.module;

import com.garvefen.community.service.GrandstandService;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class AppModule_GrandstandServiceFactory implements Provider<GrandstandService> {
  private final AppModule module;

  /**
   * Asked for a Retrofit only inside get(), not in the constructor, so nothing is requested from
   * it until a service is.
   */
  private final Provider<Retrofit> retrofitProvider;

  public AppModule_GrandstandServiceFactory(AppModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public GrandstandService get() {
    return grandstandService(module, retrofitProvider.get());
  }

  public static AppModule_GrandstandServiceFactory create(AppModule module,
      Provider<Retrofit> retrofitProvider) {
    return new AppModule_GrandstandServiceFactory(module, retrofitProvider);
  }

  /**
   * Takes an already resolved Retrofit, so a caller can build the service without a provider; a
   * null from the module raises an error.
   */
  public static GrandstandService grandstandService(AppModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.grandstandService(retrofit));
  }
}
