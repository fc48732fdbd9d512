/*
 * Supplies an EMService by having ApiModule build it from a Retrofit instance. get pulls Retrofit
 * from the stored provider and then calls the static emService, so both entry points apply the
 * same null check to the module's result.
 */
package com.garvefen.home.di;

import com.garvefen.home.data.service.EMService;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_EmServiceFactory implements Provider {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_EmServiceFactory(ApiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public EMService get() {
    // There is no caching here: each get asks the Retrofit provider again and calls the module's
    // emService again.
    return emService(module, retrofitProvider.get());
  }

  /**
   * This only stores its arguments, and nothing is resolved until get runs.
   */
  public static ApiModule_EmServiceFactory create(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApiModule_EmServiceFactory(module, retrofitProvider);
  }

  /**
   * Static form lets a caller pass Retrofit directly; the module's result goes through Preconditions.c
   * before it is returned.
   */
  public static EMService emService(ApiModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.emService(retrofit));
  }
}
