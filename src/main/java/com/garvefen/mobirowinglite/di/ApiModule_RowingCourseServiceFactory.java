/*
 * Supplies a CourseService to Dagger by calling ApiModule.rowingCourseService with a Retrofit.
 * get() goes through the static provideInstance, and proxyRowingCourseService makes the module
 * call and turns a null result into a NullPointerException with the message shown. create() only
 * stores its arguments, so nothing is built until get() runs.
 */
package com.garvefen.mobirowinglite.di;

import com.garvefen.mobirowinglite.data.service.CourseService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_RowingCourseServiceFactory implements Factory<CourseService> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_RowingCourseServiceFactory(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CourseService get() {
    return provideInstance(module, retrofitProvider);
  }

  public static CourseService provideInstance(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    // The Retrofit is fetched from the provider on each call, so the provider's scoping decides
    // whether successive calls see the same Retrofit instance.
    return proxyRowingCourseService(module, retrofitProvider.get());
  }

  public static ApiModule_RowingCourseServiceFactory create(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApiModule_RowingCourseServiceFactory(module, retrofitProvider);
  }

  public static CourseService proxyRowingCourseService(ApiModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(instance.rowingCourseService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
