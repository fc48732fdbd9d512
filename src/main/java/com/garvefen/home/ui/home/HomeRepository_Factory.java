/*
 * Builds a HomeRepository by calling its constructor directly with four services. get resolves the
 * sort, home, course and profile services from their providers in that order and passes them to
 * newInstance, while create and the constructor only store the providers. No null check is
 * applied, since a constructor cannot return null.
 */
package com.garvefen.home.ui.home;

import com.garvefen.course.data.service.CourseService;
import com.garvefen.home.data.service.HomeSortService;
import com.garvefen.home.data.service.NewHomeService;
import com.garvefen.user.data.service.NewProfileService;

import javax.inject.Provider;

public final class HomeRepository_Factory implements Provider {
  private final Provider<HomeSortService> homeSortServiceProvider;

  private final Provider<NewHomeService> homeServiceProvider;

  private final Provider<CourseService> courseServerProvider;

  private final Provider<NewProfileService> profileServiceProvider;

  public HomeRepository_Factory(Provider<HomeSortService> homeSortServiceProvider,
      Provider<NewHomeService> homeServiceProvider,
      Provider<CourseService> courseServerProvider,
      Provider<NewProfileService> profileServiceProvider) {
    this.homeSortServiceProvider = homeSortServiceProvider;
    this.homeServiceProvider = homeServiceProvider;
    this.courseServerProvider = courseServerProvider;
    this.profileServiceProvider = profileServiceProvider;
  }

  @Override
  public HomeRepository get() {
    // The argument order matches HomeRepository's constructor, with the sort service first. The
    // four provider types differ, so a swapped argument would not compile.
    return newInstance(homeSortServiceProvider.get(), homeServiceProvider.get(), courseServerProvider.get(), profileServiceProvider.get());
  }

  public static HomeRepository_Factory create(
      Provider<HomeSortService> homeSortServiceProvider,
      Provider<NewHomeService> homeServiceProvider,
      Provider<CourseService> courseServerProvider,
      Provider<NewProfileService> profileServiceProvider) {
    return new HomeRepository_Factory(homeSortServiceProvider, homeServiceProvider, courseServerProvider, profileServiceProvider);
  }

  public static HomeRepository newInstance(HomeSortService homeSortService,
      NewHomeService homeService, CourseService courseServer, NewProfileService profileService) {
    // Each call returns a new repository, and any sharing depends on how callers scope this
    // factory.
    return new HomeRepository(homeSortService, homeService, courseServer, profileService);
  }
}
