/*
 * Builds TrainingPresenter objects from a training service provider and a course service provider.
 * get delegates to provideInstance, which reads both providers on each call and constructs a new
 * presenter with the training service first. create wraps the two providers, and
 * newTrainingPresenter takes services the caller already holds.
 */
package com.garvefen.mobirowinglite.ui.training;

import com.garvefen.mobirowinglite.data.service.CourseService;
import com.garvefen.mobirowinglite.data.service.TrainingService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TrainingPresenter_Factory implements Factory<TrainingPresenter> {
  private final Provider<TrainingService> trainingServiceProvider;

  private final Provider<CourseService> courseServiceProvider;

  public TrainingPresenter_Factory(Provider<TrainingService> trainingServiceProvider,
      Provider<CourseService> courseServiceProvider) {
    this.trainingServiceProvider = trainingServiceProvider;
    this.courseServiceProvider = courseServiceProvider;
  }

  @Override
  public TrainingPresenter get() {
    return provideInstance(trainingServiceProvider, courseServiceProvider);
  }

  /**
   * The training provider is read before the course provider, so if the first one fails the second
   * is never asked.
   */
  public static TrainingPresenter provideInstance(Provider<TrainingService> trainingServiceProvider,
      Provider<CourseService> courseServiceProvider) {
    return new TrainingPresenter(trainingServiceProvider.get(), courseServiceProvider.get());
  }

  public static TrainingPresenter_Factory create(Provider<TrainingService> trainingServiceProvider,
      Provider<CourseService> courseServiceProvider) {
    return new TrainingPresenter_Factory(trainingServiceProvider, courseServiceProvider);
  }

  public static TrainingPresenter newTrainingPresenter(TrainingService trainingService,
      CourseService courseService) {
    return new TrainingPresenter(trainingService, courseService);
  }
}
