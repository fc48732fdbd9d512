/*
 * Supplies MineService: get() resolves a Retrofit from the provider and hands it to the module's
 * mineService method, guarding against a null return.
 */
package com.garvefen.mobirowinglite.di;

import com.garvefen.mobirowinglite.data.service.MineService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_MineServiceFactory implements Factory<MineService> {
  private final ApiModule module;

  /**
   * Kept as a provider so the Retrofit is obtained only when a MineService is requested.
   */
  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_MineServiceFactory(ApiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public MineService get() {
    return provideInstance(module, retrofitProvider);
  }

  public static MineService provideInstance(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return proxyMineService(module, retrofitProvider.get());
  }

  public static ApiModule_MineServiceFactory create(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApiModule_MineServiceFactory(module, retrofitProvider);
  }

  public static MineService proxyMineService(ApiModule instance, Retrofit retrofit) {
    // If mineService returns null, this throws NullPointerException with the message instead of
    // returning null.
    return Preconditions.checkNotNull(instance.mineService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
