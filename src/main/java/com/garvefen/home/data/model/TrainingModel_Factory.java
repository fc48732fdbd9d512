/*
 * Supplies TrainingModel instances through the javax.inject Provider interface. get() pulls a
 * TrainingService from the held provider on every call, rather than once at construction, and
 * hands it to newInstance, which always constructs a new TrainingModel.
 */
package com.garvefen.home.data.model;

import com.garvefen.home.data.service.TrainingService;

import javax.inject.Provider;

public final class TrainingModel_Factory implements Provider<TrainingModel> {
  private final Provider<TrainingService> trainingServiceProvider;

  public TrainingModel_Factory(Provider<TrainingService> trainingServiceProvider) {
    this.trainingServiceProvider = trainingServiceProvider;
  }

  @Override
  public TrainingModel get() {
    return newInstance(trainingServiceProvider.get());
  }

  public static TrainingModel_Factory create(Provider<TrainingService> trainingServiceProvider) {
    return new TrainingModel_Factory(trainingServiceProvider);
  }

  /**
   * Builds a model directly from a given service, with no provider involved.
   */
  public static TrainingModel newInstance(TrainingService trainingService) {
    return new TrainingModel(trainingService);
  }
}
