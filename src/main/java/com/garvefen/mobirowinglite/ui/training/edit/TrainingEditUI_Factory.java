/*
 * Creates TrainingEditUI objects in two steps: the no-argument constructor runs, then the adapter
 * field is filled from the provider through TrainingEditUI_MembersInjector's static setter.
 */
package com.garvefen.mobirowinglite.ui.training.edit;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TrainingEditUI_Factory implements Factory<TrainingEditUI> {
  private final Provider<TrainingEditAdapter> trainingAdapterProvider;

  public TrainingEditUI_Factory(Provider<TrainingEditAdapter> trainingAdapterProvider) {
    this.trainingAdapterProvider = trainingAdapterProvider;
  }

  @Override
  public TrainingEditUI get() {
    return provideInstance(trainingAdapterProvider);
  }

  public static TrainingEditUI provideInstance(
      Provider<TrainingEditAdapter> trainingAdapterProvider) {
    TrainingEditUI instance = new TrainingEditUI();
    // The adapter is assigned only after construction, so TrainingEditUI's constructor sees the
    // field unset.
    TrainingEditUI_MembersInjector.injectTrainingAdapter(instance, trainingAdapterProvider.get());
    return instance;
  }

  public static TrainingEditUI_Factory create(
      Provider<TrainingEditAdapter> trainingAdapterProvider) {
    return new TrainingEditUI_Factory(trainingAdapterProvider);
  }

  /**
   * Returns an instance with no adapter assigned; the caller must inject it separately.
   */
  public static TrainingEditUI newTrainingEditUI() {
    return new TrainingEditUI();
  }
}
