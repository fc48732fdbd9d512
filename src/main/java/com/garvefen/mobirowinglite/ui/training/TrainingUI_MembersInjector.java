/*
 * Sets the trainingAdapter field of an existing TrainingUI, either from a stored provider through
 * injectMembers or directly through the static injectTrainingAdapter, which TrainingUI_Factory
 * also calls.
 */
package com.garvefen.mobirowinglite.ui.training;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TrainingUI_MembersInjector implements MembersInjector<TrainingUI> {
  private final Provider<TrainingAdapter> trainingAdapterProvider;

  public TrainingUI_MembersInjector(Provider<TrainingAdapter> trainingAdapterProvider) {
    this.trainingAdapterProvider = trainingAdapterProvider;
  }

  public static MembersInjector<TrainingUI> create(
      Provider<TrainingAdapter> trainingAdapterProvider) {
    return new TrainingUI_MembersInjector(trainingAdapterProvider);
  }

  @Override
  public void injectMembers(TrainingUI instance) {
    injectTrainingAdapter(instance, trainingAdapterProvider.get());
  }

  /**
   * Writes the field directly, so it needs to be reachable from this package, and any earlier
   * value is overwritten.
   */
  public static void injectTrainingAdapter(TrainingUI instance,
      TrainingAdapter trainingAdapter) {
    instance.trainingAdapter = trainingAdapter;
  }
}
