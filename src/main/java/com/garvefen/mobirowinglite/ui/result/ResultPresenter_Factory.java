/*
 * Produces ResultPresenter objects from a UserService and a CompetitionService. get() forwards to
 * provideInstance, which takes one object from each provider and passes them to the constructor,
 * user service first. newResultPresenter covers callers that already have both services. No
 * presenter is kept between calls.
 */
package com.garvefen.mobirowinglite.ui.result;

import com.garvefen.mobirowinglite.data.service.CompetitionService;
import com.garvefen.mobirowinglite.data.service.UserService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ResultPresenter_Factory implements Factory<ResultPresenter> {
  private final Provider<UserService> userServiceProvider;

  private final Provider<CompetitionService> competitionServiceProvider;

  public ResultPresenter_Factory(
      Provider<UserService> userServiceProvider,
      Provider<CompetitionService> competitionServiceProvider) {
    this.userServiceProvider = userServiceProvider;
    this.competitionServiceProvider = competitionServiceProvider;
  }

  @Override
  public ResultPresenter get() {
    return provideInstance(userServiceProvider, competitionServiceProvider);
  }

  public static ResultPresenter provideInstance(Provider<UserService> userServiceProvider, Provider<CompetitionService> competitionServiceProvider) {
    // The user service provider is read before the competition service provider, so a failure in
    // the first leaves the second untouched.
    return new ResultPresenter(userServiceProvider.get(), competitionServiceProvider.get());
  }

  public static ResultPresenter_Factory create(Provider<UserService> userServiceProvider, Provider<CompetitionService> competitionServiceProvider) {
    return new ResultPresenter_Factory(userServiceProvider, competitionServiceProvider);
  }

  /**
   * Takes services directly instead of providers, in the same argument order as the constructor.
   */
  public static ResultPresenter newResultPresenter(UserService userService, CompetitionService competitionService) {
    return new ResultPresenter(userService, competitionService);
  }
}
