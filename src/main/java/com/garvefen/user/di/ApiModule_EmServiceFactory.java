/*
 * Provides EMService: each get() resolves a Retrofit and lets ApiModule.emService build the
 * result, which emService then checks for null.
 */
package com.garvefen.user.di;

import com.garvefen.user.data.service.EMService;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_EmServiceFactory implements Provider<EMService> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_EmServiceFactory(ApiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public EMService get() {
    return emService(module, retrofitProvider.get());
  }

  /**
   * A plain constructor call; the module and provider are stored as given, without null checks,
   * and are read only when get() runs.
   */
  public static ApiModule_EmServiceFactory create(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApiModule_EmServiceFactory(module, retrofitProvider);
  }

  public static EMService emService(ApiModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(instance.emService(retrofit));
  }
}
