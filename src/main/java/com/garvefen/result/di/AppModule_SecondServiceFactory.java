/*
 * Supplies SecondService by handing a Retrofit from retrofitProvider to AppModule.secondService on
 * each get(). The static create and secondService methods work without a factory instance. A null
 * from the module throws a NullPointerException via Preconditions.checkNotNull.
 */
package com.garvefen.result.di;

import com.garvefen.result.service.SecondService;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class AppModule_SecondServiceFactory implements Provider<SecondService> {
  private final AppModule module;

  private final Provider<Retrofit> retrofitProvider;

  public AppModule_SecondServiceFactory(AppModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  public static AppModule_SecondServiceFactory create(AppModule module,
      Provider<Retrofit> retrofitProvider) {
    return new AppModule_SecondServiceFactory(module, retrofitProvider);
  }

  public static SecondService secondService(AppModule instance, Retrofit retrofit) {
    // The module's result passes through Preconditions.checkNotNull before reaching callers.
    return Preconditions.checkNotNull(instance.secondService(retrofit));
  }

  @Override
  public SecondService get() {
    // No result is kept; every call fetches Retrofit and invokes the module anew.
    return secondService(module, retrofitProvider.get());
  }
}
