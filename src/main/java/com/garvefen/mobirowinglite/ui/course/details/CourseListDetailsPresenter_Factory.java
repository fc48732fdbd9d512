/*
 * Produces CourseListDetailsPresenter objects for the dependency graph, building each from a
 * CourseService fetched from the provider when get runs.
 */
package com.garvefen.mobirowinglite.ui.course.details;

import com.garvefen.mobirowinglite.data.service.CourseService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CourseListDetailsPresenter_Factory
    implements Factory<CourseListDetailsPresenter> {
  private final Provider<CourseService> courseServiceProvider;

  public CourseListDetailsPresenter_Factory(Provider<CourseService> courseServiceProvider) {
    this.courseServiceProvider = courseServiceProvider;
  }

  @Override
  public CourseListDetailsPresenter get() {
    return provideInstance(courseServiceProvider);
  }

  /**
   * Calls get on the provider on every invocation, so sharing of the CourseService between
   * presenters rests on the provider's scope.
   */
  public static CourseListDetailsPresenter provideInstance(
      Provider<CourseService> courseServiceProvider) {
    return new CourseListDetailsPresenter(courseServiceProvider.get());
  }

  public static CourseListDetailsPresenter_Factory create(
      Provider<CourseService> courseServiceProvider) {
    return new CourseListDetailsPresenter_Factory(courseServiceProvider);
  }

  /**
   * Builds a presenter directly from a CourseService the caller already has, bypassing the
   * provider entirely.
   */
  public static CourseListDetailsPresenter newCourseListDetailsPresenter(
      CourseService courseService) {
    return new CourseListDetailsPresenter(courseService);
  }
}
