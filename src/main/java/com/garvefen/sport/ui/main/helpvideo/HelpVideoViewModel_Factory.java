/*
 * Builds HelpVideoViewModel objects for Dagger. Each get() takes a CourseService from the held
 * provider and passes it to newInstance(). create() only wraps a provider, and newInstance()
 * builds directly from a service the caller already has.
 */
package com.garvefen.sport.ui.main.helpvideo;

import com.garvefen.sport.data.api.service.CourseService;

import javax.inject.Provider;

public final class HelpVideoViewModel_Factory implements Provider {
  private final Provider<CourseService> courseServiceProvider;

  public HelpVideoViewModel_Factory(Provider<CourseService> courseServiceProvider) {
    this.courseServiceProvider = courseServiceProvider;
  }

  @Override
  public HelpVideoViewModel get() {
    // A new view model is built on every call, and the provider is asked for a service each time.
    return newInstance(courseServiceProvider.get());
  }

  public static HelpVideoViewModel_Factory create(Provider<CourseService> courseServiceProvider) {
    return new HelpVideoViewModel_Factory(courseServiceProvider);
  }

  public static HelpVideoViewModel newInstance(CourseService courseService) {
    return new HelpVideoViewModel(courseService);
  }
}
