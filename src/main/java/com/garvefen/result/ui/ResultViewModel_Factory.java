/*
 * Builds ResultViewModel instances from three providers: the new live course service, the live
 * course service and the result repository. Each get call takes a value from every provider and
 * passes them, in constructor order, to newInstance. Whether instances are shared across view
 * models therefore depends on how those providers are scoped. create wraps the providers, and
 * newInstance builds a view model directly from values already in hand.
 */
package com.garvefen.result.ui;

import com.garvefen.result.service.LiveCourseService;
import com.garvefen.result.service.ResultNewLiveCourseService;
import com.garvefen.result.ui.resultpro.ResultRepository;

import javax.inject.Provider;

public final class ResultViewModel_Factory implements Provider<ResultViewModel> {
  private final Provider<ResultNewLiveCourseService> courseNewLiveCourseServiceProvider;

  private final Provider<LiveCourseService> courseServerProvider;

  private final Provider<ResultRepository> resultRepositoryProvider;

  public ResultViewModel_Factory(
      Provider<ResultNewLiveCourseService> courseNewLiveCourseServiceProvider,
      Provider<LiveCourseService> courseServerProvider,
      Provider<ResultRepository> resultRepositoryProvider) {
    this.courseNewLiveCourseServiceProvider = courseNewLiveCourseServiceProvider;
    this.courseServerProvider = courseServerProvider;
    this.resultRepositoryProvider = resultRepositoryProvider;
  }

  @Override
  public ResultViewModel get() {
    // The providers are read on every call, so each view model gets whatever each provider returns
    // at that moment.
    return newInstance(courseNewLiveCourseServiceProvider.get(), courseServerProvider.get(), resultRepositoryProvider.get());
  }

  public static ResultViewModel_Factory create(
      Provider<ResultNewLiveCourseService> courseNewLiveCourseServiceProvider,
      Provider<LiveCourseService> courseServerProvider,
      Provider<ResultRepository> resultRepositoryProvider) {
    return new ResultViewModel_Factory(courseNewLiveCourseServiceProvider, courseServerProvider, resultRepositoryProvider);
  }

  public static ResultViewModel newInstance(
      ResultNewLiveCourseService courseNewLiveCourseService, LiveCourseService courseServer,
      ResultRepository resultRepository) {
    // Adds no null checks; the arguments go straight to the constructor.
    return new ResultViewModel(courseNewLiveCourseService, courseServer, resultRepository);
  }
}
