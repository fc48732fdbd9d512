/*
 * Builds CourseListPresenter objects for the dependency graph, each from a CourseService taken
 * from a provider at the moment get is called.
 */
package com.garvefen.mobirowinglite.ui.course;

import com.garvefen.mobirowinglite.data.service.CourseService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CourseListPresenter_Factory implements Factory<CourseListPresenter> {
  private final Provider<CourseService> courseServiceProvider;

  public CourseListPresenter_Factory(Provider<CourseService> courseServiceProvider) {
    this.courseServiceProvider = courseServiceProvider;
  }

  @Override
  public CourseListPresenter get() {
    return provideInstance(courseServiceProvider);
  }

  /**
   * Asks the provider again on every call, so whether presenters share one CourseService depends
   * on how that provider is scoped.
   */
  public static CourseListPresenter provideInstance(
      Provider<CourseService> courseServiceProvider) {
    return new CourseListPresenter(courseServiceProvider.get());
  }

  public static CourseListPresenter_Factory create(
      Provider<CourseService> courseServiceProvider) {
    return new CourseListPresenter_Factory(courseServiceProvider);
  }

  /**
   * Skips the provider and takes a ready CourseService, for callers that already hold one.
   */
  public static CourseListPresenter newCourseListPresenter(CourseService courseService) {
    return new CourseListPresenter(courseService);
  }
}
