/*
 * Supplies CourseService by passing a Retrofit instance to AppModule.courseNewService. The
 * Retrofit comes from a separate Provider, read on each get() call.
 */
package com.garvefen.sport.di;

import com.garvefen.sport.data.api.service.CourseService;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class AppModule_CourseNewServiceFactory implements Provider<CourseService> {
  private final AppModule module;

  private final Provider<Retrofit> retrofitProvider;

  public AppModule_CourseNewServiceFactory(AppModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CourseService get() {
    // Whether each get() yields the same Retrofit or a new one depends on retrofitProvider; a new
    // CourseService is requested from the module on every call.
    return courseNewService(module, retrofitProvider.get());
  }

  public static AppModule_CourseNewServiceFactory create(AppModule module,
      Provider<Retrofit> retrofitProvider) {
    return new AppModule_CourseNewServiceFactory(module, retrofitProvider);
  }

  public static CourseService courseNewService(AppModule instance, Retrofit retrofit) {
    // A null from the module method causes checkNotNullFromProvides to throw instead of returning
    // null.
    return Preconditions.checkNotNullFromProvides(instance.courseNewService(retrofit));
  }
}
