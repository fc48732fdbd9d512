package com.garvefen.home.di;

import com.garvefen.course.data.service.CourseService;
import com.garvefen.home.data.service.HomeSortService;
import com.garvefen.home.data.service.NewHomeService;
import com.garvefen.home.ui.home.HomeRepository;
import com.garvefen.user.data.service.NewProfileService;

import eb.b_2;

import jc.a_2;

/**
 * Builds HomeRepository through ApiModule. Every get call reads all four service providers again,
 * so nothing is cached in this factory.
 */
public final class ApiModule_HomeRepositoryFactory implements a_2 {
  private final ApiModule module;

  private final a_2<NewHomeService> newHomeServiceProvider;

  private final a_2<CourseService> courseServerProvider;

  private final a_2<HomeSortService> homeSortServiceProvider;

  private final a_2<NewProfileService> profileServiceProvider;

  public ApiModule_HomeRepositoryFactory(ApiModule module,
      a_2<NewHomeService> newHomeServiceProvider,
      a_2<CourseService> courseServerProvider,
      a_2<HomeSortService> homeSortServiceProvider,
      a_2<NewProfileService> profileServiceProvider) {
    this.module = module;
    this.newHomeServiceProvider = newHomeServiceProvider;
    this.courseServerProvider = courseServerProvider;
    this.homeSortServiceProvider = homeSortServiceProvider;
    this.profileServiceProvider = profileServiceProvider;
  }

  @Override
  public HomeRepository get() {
    // Providers are read in the order home, course, sort, profile, matching the module method.
    // HomeRepository_Factory instead puts the sort service first, so keep each call matched to its
    // own callee.
    return homeRepository(module, newHomeServiceProvider.get(), courseServerProvider.get(), homeSortServiceProvider.get(), profileServiceProvider.get());
  }

  public static ApiModule_HomeRepositoryFactory create(ApiModule module,
      a_2<NewHomeService> newHomeServiceProvider,
      a_2<CourseService> courseServerProvider,
      a_2<HomeSortService> homeSortServiceProvider,
      a_2<NewProfileService> profileServiceProvider) {
    return new ApiModule_HomeRepositoryFactory(module, newHomeServiceProvider, courseServerProvider, homeSortServiceProvider, profileServiceProvider);
  }

  public static HomeRepository homeRepository(ApiModule instance, NewHomeService newHomeService,
      CourseService courseServer, HomeSortService homeSortService,
      NewProfileService profileService) {
    return b_2.c(instance.homeRepository(newHomeService, courseServer, homeSortService, profileService));
  }
}
