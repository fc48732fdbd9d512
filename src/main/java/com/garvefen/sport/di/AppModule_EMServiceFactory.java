/*
 * Supplies EMService by giving AppModule.eMService the Retrofit obtained from retrofitProvider.
 */
package com.garvefen.sport.di;

import com.garvefen.sport.data.api.service.EMService;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class AppModule_EMServiceFactory implements Provider<EMService> {
  private final AppModule module;

  private final Provider<Retrofit> retrofitProvider;

  public AppModule_EMServiceFactory(AppModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public EMService get() {
    // Retrofit is fetched lazily here, not when the factory is built, so the factory can be
    // created before Retrofit is available.
    return eMService(module, retrofitProvider.get());
  }

  public static AppModule_EMServiceFactory create(AppModule module,
      Provider<Retrofit> retrofitProvider) {
    return new AppModule_EMServiceFactory(module, retrofitProvider);
  }

  public static EMService eMService(AppModule instance, Retrofit retrofit) {
    // Dagger's checkNotNullFromProvides turns a null result from the module into an exception, so
    // callers never receive null.
    return Preconditions.checkNotNullFromProvides(instance.eMService(retrofit));
  }
}
