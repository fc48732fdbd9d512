/*
 * Builds a CourseViewModel from two dependencies, a CourseNewLiveCourseService and a
 * CourseRepository, each drawn from its own provider when get() runs. The arguments to newInstance
 * are passed in constructor order: service first, repository second.
 */
package com.garvefen.course.ui.main.course;

import com.garvefen.course.data.service.CourseNewLiveCourseService;

import javax.inject.Provider;

public final class CourseViewModel_Factory implements Provider<CourseViewModel> {
  private final Provider<CourseNewLiveCourseService> oldServiceProvider;

  private final Provider<CourseRepository> repositoryProvider;

  public CourseViewModel_Factory(Provider<CourseNewLiveCourseService> oldServiceProvider,
      Provider<CourseRepository> repositoryProvider) {
    this.oldServiceProvider = oldServiceProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CourseViewModel get() {
    // Both providers are queried on every call, the service before the repository, so each new
    // view model gets whatever those providers yield at that moment.
    return newInstance(oldServiceProvider.get(), repositoryProvider.get());
  }

  public static CourseViewModel_Factory create(
      Provider<CourseNewLiveCourseService> oldServiceProvider,
      Provider<CourseRepository> repositoryProvider) {
    return new CourseViewModel_Factory(oldServiceProvider, repositoryProvider);
  }

  public static CourseViewModel newInstance(CourseNewLiveCourseService oldService,
      CourseRepository repository) {
    return new CourseViewModel(oldService, repository);
  }
}
