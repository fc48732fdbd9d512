/*
 * Builds CourseHomeViewModel objects from a CourseService; get looks up the service through the
 * stored Provider only when a view model is asked for, while newInstance takes a service directly.
 */
package com.garvefen.course.ui.main.course.home;

import com.garvefen.course.data.service.CourseService;

import javax.inject.Provider;

public final class CourseHomeViewModel_Factory implements Provider<CourseHomeViewModel> {
  private final Provider<CourseService> mApiServiceProvider;

  public CourseHomeViewModel_Factory(Provider<CourseService> mApiServiceProvider) {
    this.mApiServiceProvider = mApiServiceProvider;
  }

  /**
   * Asks the Provider again on every call, so each view model gets whatever service that Provider
   * returns at that moment.
   */
  @Override
  public CourseHomeViewModel get() {
    return newInstance(mApiServiceProvider.get());
  }

  public static CourseHomeViewModel_Factory create(
      Provider<CourseService> mApiServiceProvider) {
    return new CourseHomeViewModel_Factory(mApiServiceProvider);
  }

  public static CourseHomeViewModel newInstance(CourseService mApiService) {
    return new CourseHomeViewModel(mApiService);
  }
}
