/*
 * Supplies a CourseService by delegating to AppModule.getCourseService, with no other
 * dependencies. The static getCourseService works without a factory instance, and it rejects a
 * null module result with an exception instead of returning it.
 */
package com.garvefen.course.di;

import com.garvefen.course.data.service.CourseService;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_GetCourseServiceFactory implements Provider<CourseService> {
  private final AppModule module;

  public AppModule_GetCourseServiceFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public CourseService get() {
    return getCourseService(module);
  }

  public static AppModule_GetCourseServiceFactory create(AppModule module) {
    return new AppModule_GetCourseServiceFactory(module);
  }

  public static CourseService getCourseService(AppModule module) {
    return Preconditions.checkNotNullFromProvides(module.getCourseService());
  }
}
