/*
 * Supplies a CourseNewLiveCourseService by taking a Retrofit from its provider and passing it to
 * AppModule.newLiveCourseService. The Retrofit is fetched anew on each get() call, before the
 * module method is invoked.
 */
package com.garvefen.course.di;

import com.garvefen.course.data.service.CourseNewLiveCourseService;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class AppModule_NewLiveCourseServiceFactory implements Provider<CourseNewLiveCourseService> {
  private final AppModule module;

  private final Provider<Retrofit> retrofitProvider;

  public AppModule_NewLiveCourseServiceFactory(AppModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CourseNewLiveCourseService get() {
    return newLiveCourseService(module, retrofitProvider.get());
  }

  public static AppModule_NewLiveCourseServiceFactory create(AppModule module,
      Provider<Retrofit> retrofitProvider) {
    return new AppModule_NewLiveCourseServiceFactory(module, retrofitProvider);
  }

  public static CourseNewLiveCourseService newLiveCourseService(AppModule module,
      Retrofit retrofit) {
    // A null result from the module method is turned into an exception here, so both the instance
    // path through get() and direct static callers only ever receive a non-null service.
    return Preconditions.checkNotNullFromProvides(module.newLiveCourseService(retrofit));
  }
}
