/*
 * Provides MineService by passing a Retrofit from retrofitProvider, together with the stored
 * ApiModule, to the static mineService, which delegates to ApiModule.mineService.
 */
package com.garvefen.user.di;

import com.garvefen.user.data.service.MineService;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_MineServiceFactory implements Provider<MineService> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_MineServiceFactory(ApiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public MineService get() {
    return mineService(module, retrofitProvider.get());
  }

  public static ApiModule_MineServiceFactory create(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApiModule_MineServiceFactory(module, retrofitProvider);
  }

  /**
   * Static so a caller holding a module and a Retrofit can build the service without a factory; a
   * null result from the module fails with NullPointerException.
   */
  public static MineService mineService(ApiModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(instance.mineService(retrofit));
  }
}
