/*
 * Supplies GameService by passing a Retrofit from retrofitProvider to
 * AppModule.provideGameService.
 */
package com.garvefen.sport.di;

import com.garvefen.sport.data.api.service.GameService;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class AppModule_ProvideGameServiceFactory implements Provider<GameService> {
  private final AppModule module;

  private final Provider<Retrofit> retrofitProvider;

  public AppModule_ProvideGameServiceFactory(AppModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public GameService get() {
    // Retrofit is read from its provider at call time, so building the factory does not build
    // Retrofit.
    return provideGameService(module, retrofitProvider.get());
  }

  public static AppModule_ProvideGameServiceFactory create(AppModule module,
      Provider<Retrofit> retrofitProvider) {
    return new AppModule_ProvideGameServiceFactory(module, retrofitProvider);
  }

  public static GameService provideGameService(AppModule instance, Retrofit retrofit) {
    // Dagger's checkNotNullFromProvides rejects a null result with an exception, so get() never
    // yields null.
    return Preconditions.checkNotNullFromProvides(instance.provideGameService(retrofit));
  }
}
