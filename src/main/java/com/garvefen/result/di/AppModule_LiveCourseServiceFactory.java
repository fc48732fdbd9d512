/*
 * Supplies LiveCourseService by taking a Retrofit from retrofitProvider on each get() and passing
 * it to AppModule.liveCourseService. The static create and liveCourseService methods allow
 * building the factory or calling the module without an instance. A null from the module makes
 * Preconditions.checkNotNull throw a NullPointerException.
 */
package com.garvefen.result.di;

import com.garvefen.result.service.LiveCourseService;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class AppModule_LiveCourseServiceFactory implements Provider<LiveCourseService> {
  private final AppModule module;

  private final Provider<Retrofit> retrofitProvider;

  public AppModule_LiveCourseServiceFactory(AppModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  public static AppModule_LiveCourseServiceFactory create(AppModule module,
      Provider<Retrofit> retrofitProvider) {
    return new AppModule_LiveCourseServiceFactory(module, retrofitProvider);
  }

  public static LiveCourseService liveCourseService(AppModule instance, Retrofit retrofit) {
    // The module's result passes through Preconditions.checkNotNull before reaching callers.
    return Preconditions.checkNotNull(instance.liveCourseService(retrofit));
  }

  @Override
  public LiveCourseService get() {
    // Nothing is cached, so each call fetches Retrofit again and calls the module method again.
    return liveCourseService(module, retrofitProvider.get());
  }
}
