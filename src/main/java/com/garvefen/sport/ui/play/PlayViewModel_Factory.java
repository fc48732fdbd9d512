/*
 * Builds PlayViewModel from a CourseService provider. create only wraps the provider, and each get
 * asks it for a service and hands that to newInstance.
 */
package com.garvefen.sport.ui.play;

import com.garvefen.sport.data.api.service.CourseService;

import javax.inject.Provider;

public final class PlayViewModel_Factory implements Provider<PlayViewModel> {
  private final Provider<CourseService> courseNewServiceProvider;

  public PlayViewModel_Factory(Provider<CourseService> courseNewServiceProvider) {
    this.courseNewServiceProvider = courseNewServiceProvider;
  }

  @Override
  public PlayViewModel get() {
    // The provider is read on every call, so whether view models share one service depends on how
    // it is bound.
    return newInstance(courseNewServiceProvider.get());
  }

  public static PlayViewModel_Factory create(
      Provider<CourseService> courseNewServiceProvider) {
    return new PlayViewModel_Factory(courseNewServiceProvider);
  }

  public static PlayViewModel newInstance(CourseService courseNewService) {
    return new PlayViewModel(courseNewService);
  }
}
