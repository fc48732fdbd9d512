/*
 * Supplies a LiveService by taking a Retrofit from its provider and handing it to
 * AppModule.getLiveService. The Retrofit is requested on every get() call, before the module
 * method runs.
 */
package com.garvefen.course.di;

import com.garvefen.course.data.service.LiveService;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class AppModule_GetLiveServiceFactory implements Provider<LiveService> {
  private final AppModule module;

  private final Provider<Retrofit> retrofitProvider;

  public AppModule_GetLiveServiceFactory(AppModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public LiveService get() {
    return getLiveService(module, retrofitProvider.get());
  }

  public static AppModule_GetLiveServiceFactory create(AppModule module,
      Provider<Retrofit> retrofitProvider) {
    return new AppModule_GetLiveServiceFactory(module, retrofitProvider);
  }

  public static LiveService getLiveService(AppModule module, Retrofit retrofit) {
    // If the module method returns null, this throws instead of letting the null be injected, so
    // callers of the static method can rely on a non-null service.
    return Preconditions.checkNotNullFromProvides(module.getLiveService(retrofit));
  }
}
