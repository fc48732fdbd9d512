/*
 * Creates PlanViewModel instances from a TrainingModel provider. get resolves a TrainingModel on
 * each call and passes it to newInstance, which only calls the constructor. create wraps a given
 * provider in a new factory.
 */
package com.garvefen.home.ui.plan;

import com.garvefen.home.data.model.TrainingModel;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class PlanViewModel_Factory implements Provider<PlanViewModel> {
  private final Provider<TrainingModel> trainingModelProvider;

  public PlanViewModel_Factory(Provider<TrainingModel> trainingModelProvider) {
    this.trainingModelProvider = trainingModelProvider;
  }

  @Override
  public PlanViewModel get() {
    return newInstance(trainingModelProvider.get());
  }

  public static PlanViewModel_Factory create(Provider<TrainingModel> trainingModelProvider) {
    return new PlanViewModel_Factory(trainingModelProvider);
  }

  public static PlanViewModel newInstance(TrainingModel trainingModel) {
    return new PlanViewModel(trainingModel);
  }
}
