/*
 * Builds FreeCustomModel objects, each from a CourseNewLiveCourseService; get fetches the service
 * from the stored Provider at the moment a model is needed, and newInstance accepts an existing
 * service.
 */
package com.garvefen.course.ui.main.dailyrecommend;

import com.garvefen.course.data.service.CourseNewLiveCourseService;

import javax.inject.Provider;

public final class FreeCustomModel_Factory implements Provider<FreeCustomModel> {
  private final Provider<CourseNewLiveCourseService> trainServiceProvider;

  public FreeCustomModel_Factory(Provider<CourseNewLiveCourseService> trainServiceProvider) {
    this.trainServiceProvider = trainServiceProvider;
  }

  /**
   * The Provider is queried on every call, so successive models receive whatever service it
   * returns each time.
   */
  @Override
  public FreeCustomModel get() {
    return newInstance(trainServiceProvider.get());
  }

  public static FreeCustomModel_Factory create(
      Provider<CourseNewLiveCourseService> trainServiceProvider) {
    return new FreeCustomModel_Factory(trainServiceProvider);
  }

  public static FreeCustomModel newInstance(CourseNewLiveCourseService trainService) {
    return new FreeCustomModel(trainService);
  }
}
