/*
 * Creates CourseListViewModel objects, each given a CourseService taken from courseServiceProvider
 * when get() runs. create() returns a new factory wrapping the given provider on every call.
 * newInstance() builds directly from a service the caller supplies.
 */
package com.garvefen.sport.ui.main.teach;

import com.garvefen.sport.data.api.service.CourseService;

import javax.inject.Provider;

public final class CourseListViewModel_Factory implements Provider<CourseListViewModel> {
  private final Provider<CourseService> courseServiceProvider;

  public CourseListViewModel_Factory(Provider<CourseService> courseServiceProvider) {
    this.courseServiceProvider = courseServiceProvider;
  }

  @Override
  public CourseListViewModel get() {
    // A service is requested on each call, so every ViewModel gets whatever the provider returns
    // at that moment.
    return newInstance(courseServiceProvider.get());
  }

  public static CourseListViewModel_Factory create(
      Provider<CourseService> courseServiceProvider) {
    return new CourseListViewModel_Factory(courseServiceProvider);
  }

  public static CourseListViewModel newInstance(CourseService courseService) {
    return new CourseListViewModel(courseService);
  }
}
