/*
 * Builds SportDataViewModel instances from two service providers: get resolves each provider and
 * passes both services to newInstance, which calls the constructor directly.
 */
package com.garvefen.result.sportdata;

import com.garvefen.result.service.ResultNewLiveCourseService;
import com.garvefen.result.service.ResultSportRecordService;

import javax.inject.Provider;

public final class SportDataViewModel_Factory implements Provider {
  private final Provider<ResultNewLiveCourseService> resultLiveCourseServiceProvider;

  private final Provider<ResultSportRecordService> sportRecordServiceProvider;

  public SportDataViewModel_Factory(
      Provider<ResultNewLiveCourseService> resultLiveCourseServiceProvider,
      Provider<ResultSportRecordService> sportRecordServiceProvider) {
    this.resultLiveCourseServiceProvider = resultLiveCourseServiceProvider;
    this.sportRecordServiceProvider = sportRecordServiceProvider;
  }

  @Override
  public SportDataViewModel get() {
    // Each call asks both providers again, so whether services are shared depends on how those
    // providers are scoped; the live course service is the constructor's first argument.
    return newInstance(resultLiveCourseServiceProvider.get(), sportRecordServiceProvider.get());
  }

  public static SportDataViewModel_Factory create(
      Provider<ResultNewLiveCourseService> resultLiveCourseServiceProvider,
      Provider<ResultSportRecordService> sportRecordServiceProvider) {
    return new SportDataViewModel_Factory(resultLiveCourseServiceProvider, sportRecordServiceProvider);
  }

  /**
   * Static, so callers that already hold both services can build the view model without a factory
   * instance.
   */
  public static SportDataViewModel newInstance(ResultNewLiveCourseService resultLiveCourseService,
      ResultSportRecordService sportRecordService) {
    return new SportDataViewModel(resultLiveCourseService, sportRecordService);
  }
}
