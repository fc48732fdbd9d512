/*
 * Builds TrainingEditPresenter objects from a TrainingService provider held since construction.
 * get delegates to provideInstance, which asks the provider for a service once and passes it to
 * the presenter's constructor. Each get therefore yields a new presenter, while the service may be
 * shared, depending on the provider.
 */
package com.garvefen.mobirowinglite.ui.training.edit;

import com.garvefen.mobirowinglite.data.service.TrainingService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TrainingEditPresenter_Factory implements Factory<TrainingEditPresenter> {
  private final Provider<TrainingService> trainingServiceProvider;

  public TrainingEditPresenter_Factory(Provider<TrainingService> trainingServiceProvider) {
    this.trainingServiceProvider = trainingServiceProvider;
  }

  @Override
  public TrainingEditPresenter get() {
    return provideInstance(trainingServiceProvider);
  }

  public static TrainingEditPresenter provideInstance(
      Provider<TrainingService> trainingServiceProvider) {
    return new TrainingEditPresenter(trainingServiceProvider.get());
  }

  public static TrainingEditPresenter_Factory create(
      Provider<TrainingService> trainingServiceProvider) {
    return new TrainingEditPresenter_Factory(trainingServiceProvider);
  }

  /**
   * Takes a service already in hand instead of a provider, so no get() call happens here.
   */
  public static TrainingEditPresenter newTrainingEditPresenter(TrainingService trainingService) {
    return new TrainingEditPresenter(trainingService);
  }
}
