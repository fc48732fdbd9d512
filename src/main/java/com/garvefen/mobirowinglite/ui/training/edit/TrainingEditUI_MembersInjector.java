/*
 * Assigns the trainingAdapter field of an existing TrainingEditUI, either from the stored provider
 * through injectMembers or from a supplied adapter through the static injectTrainingAdapter.
 * TrainingEditUI_Factory also calls the static form.
 */
package com.garvefen.mobirowinglite.ui.training.edit;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TrainingEditUI_MembersInjector implements MembersInjector<TrainingEditUI> {
  private final Provider<TrainingEditAdapter> trainingAdapterProvider;

  public TrainingEditUI_MembersInjector(
      Provider<TrainingEditAdapter> trainingAdapterProvider) {
    this.trainingAdapterProvider = trainingAdapterProvider;
  }

  public static MembersInjector<TrainingEditUI> create(
      Provider<TrainingEditAdapter> trainingAdapterProvider) {
    return new TrainingEditUI_MembersInjector(trainingAdapterProvider);
  }

  @Override
  public void injectMembers(TrainingEditUI instance) {
    injectTrainingAdapter(instance, trainingAdapterProvider.get());
  }

  public static void injectTrainingAdapter(
      TrainingEditUI instance, TrainingEditAdapter trainingAdapter) {
    // Direct field write, so the field must be reachable from this package; a null adapter is
    // stored unchecked.
    instance.trainingAdapter = trainingAdapter;
  }
}
