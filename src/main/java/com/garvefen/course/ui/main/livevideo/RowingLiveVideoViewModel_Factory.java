/*
 * Dagger provider that builds a RowingLiveVideoViewModel from a CourseNewLiveCourseService, which
 * it takes from the provider it holds.
 */
package com.garvefen.course.ui.main.livevideo;

import com.garvefen.course.data.service.CourseNewLiveCourseService;

import javax.inject.Provider;

public final class RowingLiveVideoViewModel_Factory implements Provider<RowingLiveVideoViewModel> {
  private final Provider<CourseNewLiveCourseService> courseNewLiveCourseServiceProvider;

  public RowingLiveVideoViewModel_Factory(
      Provider<CourseNewLiveCourseService> courseNewLiveCourseServiceProvider) {
    this.courseNewLiveCourseServiceProvider = courseNewLiveCourseServiceProvider;
  }

  @Override
  public RowingLiveVideoViewModel get() {
    // Asks for the service on every call, so each get returns a new ViewModel. Whether the service
    // instance is shared depends on how its provider is scoped.
    return newInstance(courseNewLiveCourseServiceProvider.get());
  }

  public static RowingLiveVideoViewModel_Factory create(
      Provider<CourseNewLiveCourseService> courseNewLiveCourseServiceProvider) {
    return new RowingLiveVideoViewModel_Factory(courseNewLiveCourseServiceProvider);
  }

  /**
   * Calls the constructor directly, for callers that already hold a service.
   */
  public static RowingLiveVideoViewModel newInstance(
      CourseNewLiveCourseService courseNewLiveCourseService) {
    return new RowingLiveVideoViewModel(courseNewLiveCourseService);
  }
}
