/*
 * Supplies a NewHomeService that ApiModule builds from Retrofit. create and the constructor only
 * keep the module and the Retrofit provider; get resolves Retrofit and goes through the static
 * newHomeService, which throws rather than return a null service.
 */
package com.garvefen.home.di;

import com.garvefen.home.data.service.NewHomeService;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_NewHomeServiceFactory implements Provider {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_NewHomeServiceFactory(ApiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public NewHomeService get() {
    // Each call resolves Retrofit again and asks the module for the service again, with no result
    // kept between calls.
    return newHomeService(module, retrofitProvider.get());
  }

  public static ApiModule_NewHomeServiceFactory create(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApiModule_NewHomeServiceFactory(module, retrofitProvider);
  }

  /**
   * Static form lets a caller pass Retrofit directly; the module result goes through Preconditions.c before
   * it is returned.
   */
  public static NewHomeService newHomeService(ApiModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.newHomeService(retrofit));
  }
}
