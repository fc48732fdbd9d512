/*
 * Supplies SportService by calling AppModule.sportService with a Retrofit read from
 * retrofitProvider.
 */
package com.garvefen.sport.di;

import com.garvefen.sport.data.api.service.SportService;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class AppModule_SportServiceFactory implements Provider<SportService> {
  private final AppModule module;

  private final Provider<Retrofit> retrofitProvider;

  public AppModule_SportServiceFactory(AppModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SportService get() {
    // Retrofit is resolved only when get() runs, so the factory itself holds no service or
    // Retrofit instance.
    return sportService(module, retrofitProvider.get());
  }

  public static AppModule_SportServiceFactory create(AppModule module,
      Provider<Retrofit> retrofitProvider) {
    return new AppModule_SportServiceFactory(module, retrofitProvider);
  }

  public static SportService sportService(AppModule instance, Retrofit retrofit) {
    // A null from the module method is turned into an exception by checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(instance.sportService(retrofit));
  }
}
