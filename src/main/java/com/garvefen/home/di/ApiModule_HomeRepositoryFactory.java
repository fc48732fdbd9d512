/*
 * Builds the HomeRepository binding by handing four services to ApiModule.homeRepository. get
 * resolves each service from its own provider and then calls the static homeRepository, which
 * checks the module's result for null before returning it. create and the constructor only store
 * the module and the providers, so no service is requested until get runs.
 */
package com.garvefen.home.di;

import com.garvefen.course.data.service.CourseService;
import com.garvefen.home.data.service.HomeSortService;
import com.garvefen.home.data.service.NewHomeService;
import com.garvefen.home.ui.home.HomeRepository;
import com.garvefen.user.data.service.NewProfileService;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApiModule_HomeRepositoryFactory implements Provider {
  private final ApiModule module;

  private final Provider<NewHomeService> newHomeServiceProvider;

  private final Provider<CourseService> courseServerProvider;

  private final Provider<HomeSortService> homeSortServiceProvider;

  private final Provider<NewProfileService> profileServiceProvider;

  public ApiModule_HomeRepositoryFactory(ApiModule module,
      Provider<NewHomeService> newHomeServiceProvider,
      Provider<CourseService> courseServerProvider,
      Provider<HomeSortService> homeSortServiceProvider,
      Provider<NewProfileService> profileServiceProvider) {
    this.module = module;
    this.newHomeServiceProvider = newHomeServiceProvider;
    this.courseServerProvider = courseServerProvider;
    this.homeSortServiceProvider = homeSortServiceProvider;
    this.profileServiceProvider = profileServiceProvider;
  }

  @Override
  public HomeRepository get() {
    // Providers are resolved in the order of the module method's parameters: new-home, course,
    // sort, then profile. HomeRepository_Factory instead passes the sort service first, so the two
    // paths order their arguments differently.
    return homeRepository(module, newHomeServiceProvider.get(), courseServerProvider.get(), homeSortServiceProvider.get(), profileServiceProvider.get());
  }

  public static ApiModule_HomeRepositoryFactory create(ApiModule module,
      Provider<NewHomeService> newHomeServiceProvider,
      Provider<CourseService> courseServerProvider,
      Provider<HomeSortService> homeSortServiceProvider,
      Provider<NewProfileService> profileServiceProvider) {
    return new ApiModule_HomeRepositoryFactory(module, newHomeServiceProvider, courseServerProvider, homeSortServiceProvider, profileServiceProvider);
  }

  public static HomeRepository homeRepository(ApiModule instance, NewHomeService newHomeService,
      CourseService courseServer, HomeSortService homeSortService,
      NewProfileService profileService) {
    // checkNotNullFromProvides throws if the module method returns null, so a caller of get or of
    // this method never receives a null repository.
    return Preconditions.checkNotNullFromProvides(instance.homeRepository(newHomeService, courseServer, homeSortService, profileService));
  }
}
