/*
 * Creates TrainingModel objects on demand: get() pulls a TrainingService from the held provider
 * and passes it to newInstance, which calls the model's constructor.
 */
package com.garvefen.mobirowinglite.data.model;

import com.garvefen.mobirowinglite.data.service.TrainingService;

import javax.inject.Provider;

public final class TrainingModel_Factory implements Provider<TrainingModel> {
  private final Provider<TrainingService> trainingServiceProvider;

  public TrainingModel_Factory(Provider<TrainingService> trainingServiceProvider) {
    this.trainingServiceProvider = trainingServiceProvider;
  }

  @Override
  public TrainingModel get() {
    // Each call constructs a fresh model and asks the provider again, so whether one service is
    // reused depends on that provider.
    return newInstance(trainingServiceProvider.get());
  }

  public static TrainingModel_Factory create(
      Provider<TrainingService> trainingServiceProvider) {
    return new TrainingModel_Factory(trainingServiceProvider);
  }

  public static TrainingModel newInstance(TrainingService trainingService) {
    return new TrainingModel(trainingService);
  }
}
