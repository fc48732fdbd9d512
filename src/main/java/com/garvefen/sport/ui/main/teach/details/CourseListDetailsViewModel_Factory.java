/*
 * Builds CourseListDetailsViewModel instances for Dagger: get() takes a CourseService from the
 * held provider and passes it to newInstance, which calls the constructor, while create() only
 * wraps a provider.
 */
package com.garvefen.sport.ui.main.teach.details;

import com.garvefen.sport.data.api.service.CourseService;

import javax.inject.Provider;

public final class CourseListDetailsViewModel_Factory implements Provider {
  private final Provider<CourseService> courseServiceProvider;

  public CourseListDetailsViewModel_Factory(Provider<CourseService> courseServiceProvider) {
    this.courseServiceProvider = courseServiceProvider;
  }

  @Override
  public CourseListDetailsViewModel get() {
    // Asks the provider again on every call, so whether each view model gets the same service
    // depends on how that service is bound.
    return newInstance(courseServiceProvider.get());
  }

  public static CourseListDetailsViewModel_Factory create(
      Provider<CourseService> courseServiceProvider) {
    return new CourseListDetailsViewModel_Factory(courseServiceProvider);
  }

  public static CourseListDetailsViewModel newInstance(CourseService service) {
    return new CourseListDetailsViewModel(service);
  }
}
