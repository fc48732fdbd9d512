/*
 * Supplies SocialService by handing AppModule.socialService the Retrofit from retrofitProvider.
 */
package com.garvefen.sport.di;

import com.garvefen.sport.data.api.service.SocialService;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class AppModule_SocialServiceFactory implements Provider<SocialService> {
  private final AppModule module;

  private final Provider<Retrofit> retrofitProvider;

  public AppModule_SocialServiceFactory(AppModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SocialService get() {
    // The Retrofit is taken from its provider on each call rather than at construction, so the
    // factory stores only providers.
    return socialService(module, retrofitProvider.get());
  }

  public static AppModule_SocialServiceFactory create(AppModule module,
      Provider<Retrofit> retrofitProvider) {
    return new AppModule_SocialServiceFactory(module, retrofitProvider);
  }

  public static SocialService socialService(AppModule instance, Retrofit retrofit) {
    // Dagger's checkNotNullFromProvides throws when the module method returns null, so callers
    // never get null.
    return Preconditions.checkNotNullFromProvides(instance.socialService(retrofit));
  }
}
