/*
 * Builds a SeriesOfCourseViewModel by passing a CourseService from the provider to its
 * constructor. get() draws a service from the provider on each call. The static newInstance lets a
 * caller that already holds a service skip the provider.
 */
package com.garvefen.course.ui.main.course;

import com.garvefen.course.data.service.CourseService;

import javax.inject.Provider;

public final class SeriesOfCourseViewModel_Factory implements Provider<SeriesOfCourseViewModel> {
  private final Provider<CourseService> apiServiceProvider;

  public SeriesOfCourseViewModel_Factory(Provider<CourseService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public SeriesOfCourseViewModel get() {
    return newInstance(apiServiceProvider.get());
  }

  public static SeriesOfCourseViewModel_Factory create(
      Provider<CourseService> apiServiceProvider) {
    return new SeriesOfCourseViewModel_Factory(apiServiceProvider);
  }

  public static SeriesOfCourseViewModel newInstance(CourseService apiService) {
    return new SeriesOfCourseViewModel(apiService);
  }
}
