/*
 * Builds a BikeCourseDetailsPresenter from a CourseService. get delegates to provideInstance,
 * which pulls a service from the provider and passes it to the presenter's constructor. create
 * wraps a provider into a factory, and newBikeCourseDetailsPresenter skips providers when the
 * caller already holds a service.
 */
package com.garvefen.mobirowinglite.ui.bikecourse.bikecoursedetails;

import com.garvefen.mobirowinglite.data.service.CourseService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BikeCourseDetailsPresenter_Factory implements Factory<BikeCourseDetailsPresenter> {
  private final Provider<CourseService> courseServiceProvider;

  public BikeCourseDetailsPresenter_Factory(Provider<CourseService> courseServiceProvider) {
    this.courseServiceProvider = courseServiceProvider;
  }

  @Override
  public BikeCourseDetailsPresenter get() {
    return provideInstance(courseServiceProvider);
  }

  public static BikeCourseDetailsPresenter provideInstance(Provider<CourseService> courseServiceProvider) {
    // A new presenter is built on every call, and no instance is cached here.
    return new BikeCourseDetailsPresenter(courseServiceProvider.get());
  }

  public static BikeCourseDetailsPresenter_Factory create(Provider<CourseService> courseServiceProvider) {
    return new BikeCourseDetailsPresenter_Factory(courseServiceProvider);
  }

  public static BikeCourseDetailsPresenter newBikeCourseDetailsPresenter(CourseService courseService) {
    return new BikeCourseDetailsPresenter(courseService);
  }
}
