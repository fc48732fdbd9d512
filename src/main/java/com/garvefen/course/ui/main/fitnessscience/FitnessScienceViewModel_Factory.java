/*
 * Builds FitnessScienceViewModel objects. get() takes a CourseNewLiveCourseService from the stored
 * provider and hands it to newInstance(), which calls the view model's constructor. create() only
 * wraps the given provider in a new factory. newInstance() can be called directly when a service
 * instance is already at hand.
 */
package com.garvefen.course.ui.main.fitnessscience;

import com.garvefen.course.data.service.CourseNewLiveCourseService;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FitnessScienceViewModel_Factory implements Provider {
  private final Provider<CourseNewLiveCourseService> courseNewLiveCourseServiceProvider;

  public FitnessScienceViewModel_Factory(
      Provider<CourseNewLiveCourseService> courseNewLiveCourseServiceProvider) {
    this.courseNewLiveCourseServiceProvider = courseNewLiveCourseServiceProvider;
  }

  @Override
  public FitnessScienceViewModel get() {
    // The service is requested again on each get(), so whether calls share one service depends on
    // how that provider is scoped.
    return newInstance(courseNewLiveCourseServiceProvider.get());
  }

  public static FitnessScienceViewModel_Factory create(
      Provider<CourseNewLiveCourseService> courseNewLiveCourseServiceProvider) {
    return new FitnessScienceViewModel_Factory(courseNewLiveCourseServiceProvider);
  }

  public static FitnessScienceViewModel newInstance(
      CourseNewLiveCourseService courseNewLiveCourseService) {
    return new FitnessScienceViewModel(courseNewLiveCourseService);
  }
}
