/*
 * Supplies ResultNewLiveCourseService by pulling a Retrofit from retrofitProvider and passing it
 * to AppModule.newLiveCourseService on every get(). Static create and newLiveCourseService let
 * callers build the factory or reach the module directly. If the module returns null,
 * Preconditions.checkNotNull throws a NullPointerException.
 */
package com.garvefen.result.di;

import com.garvefen.result.service.ResultNewLiveCourseService;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class AppModule_NewLiveCourseServiceFactory implements Provider<ResultNewLiveCourseService> {
  private final AppModule module;

  private final Provider<Retrofit> retrofitProvider;

  public AppModule_NewLiveCourseServiceFactory(AppModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  public static AppModule_NewLiveCourseServiceFactory create(AppModule module,
      Provider<Retrofit> retrofitProvider) {
    return new AppModule_NewLiveCourseServiceFactory(module, retrofitProvider);
  }

  public static ResultNewLiveCourseService newLiveCourseService(AppModule instance,
      Retrofit retrofit) {
    // The module's result passes through Preconditions.checkNotNull before reaching callers.
    return Preconditions.checkNotNull(instance.newLiveCourseService(retrofit));
  }

  @Override
  public ResultNewLiveCourseService get() {
    // With no caching, repeated calls repeat both the provider lookup and the module call.
    return newLiveCourseService(module, retrofitProvider.get());
  }
}
