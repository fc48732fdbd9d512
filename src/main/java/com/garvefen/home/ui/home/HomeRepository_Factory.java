package com.garvefen.home.ui.home;

import com.garvefen.course.data.service.CourseService;
import com.garvefen.home.data.service.HomeSortService;
import com.garvefen.home.data.service.NewHomeService;
import com.garvefen.user.data.service.NewProfileService;

import jc.a_2;

/**
 * Builds HomeRepository through its constructor, apart from ApiModule.homeRepository, which takes
 * the same four services in a different order.
 */
public final class HomeRepository_Factory implements a_2 {
  private final a_2<HomeSortService> homeSortServiceProvider;

  private final a_2<NewHomeService> homeServiceProvider;

  private final a_2<CourseService> courseServerProvider;

  private final a_2<NewProfileService> profileServiceProvider;

  public HomeRepository_Factory(a_2<HomeSortService> homeSortServiceProvider,
      a_2<NewHomeService> homeServiceProvider,
      a_2<CourseService> courseServerProvider,
      a_2<NewProfileService> profileServiceProvider) {
    this.homeSortServiceProvider = homeSortServiceProvider;
    this.homeServiceProvider = homeServiceProvider;
    this.courseServerProvider = courseServerProvider;
    this.profileServiceProvider = profileServiceProvider;
  }

  @Override
  public HomeRepository get() {
    // Each get reads every provider again and returns a new HomeRepository. Arguments must follow
    // the constructor order: sort, home, course, profile.
    return newInstance(homeSortServiceProvider.get(), homeServiceProvider.get(), courseServerProvider.get(), profileServiceProvider.get());
  }

  public static HomeRepository_Factory create(
      a_2<HomeSortService> homeSortServiceProvider,
      a_2<NewHomeService> homeServiceProvider,
      a_2<CourseService> courseServerProvider,
      a_2<NewProfileService> profileServiceProvider) {
    return new HomeRepository_Factory(homeSortServiceProvider, homeServiceProvider, courseServerProvider, profileServiceProvider);
  }

  public static HomeRepository newInstance(HomeSortService homeSortService,
      NewHomeService homeService, CourseService courseServer, NewProfileService profileService) {
    return new HomeRepository(homeSortService, homeService, courseServer, profileService);
  }
}
