/*
 * Builds a CourseRepository by calling its constructor with a CourseService obtained from the
 * provider. No not-null check wraps the result, since a constructor cannot return null.
 */
package com.garvefen.course.ui.main.course;

import com.garvefen.course.data.service.CourseService;

import javax.inject.Provider;

public final class CourseRepository_Factory implements Provider<CourseRepository> {
  private final Provider<CourseService> serviceProvider;

  public CourseRepository_Factory(Provider<CourseService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public CourseRepository get() {
    return newInstance(serviceProvider.get());
  }

  public static CourseRepository_Factory create(Provider<CourseService> serviceProvider) {
    return new CourseRepository_Factory(serviceProvider);
  }

  public static CourseRepository newInstance(CourseService service) {
    return new CourseRepository(service);
  }
}
