/*
 * Builds TrainingUI objects that need a TrainingAdapter. provideInstance constructs the UI and
 * then sets its adapter field through TrainingUI_MembersInjector, so each get yields a UI with a
 * freshly provided adapter.
 */
package com.garvefen.mobirowinglite.ui.training;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TrainingUI_Factory implements Factory<TrainingUI> {
  private final Provider<TrainingAdapter> trainingAdapterProvider;

  public TrainingUI_Factory(Provider<TrainingAdapter> trainingAdapterProvider) {
    this.trainingAdapterProvider = trainingAdapterProvider;
  }

  @Override
  public TrainingUI get() {
    return provideInstance(trainingAdapterProvider);
  }

  /**
   * The adapter is assigned after construction, so the TrainingUI constructor must not rely on it.
   */
  public static TrainingUI provideInstance(Provider<TrainingAdapter> trainingAdapterProvider) {
    TrainingUI instance = new TrainingUI();
    TrainingUI_MembersInjector.injectTrainingAdapter(instance, trainingAdapterProvider.get());
    return instance;
  }

  public static TrainingUI_Factory create(Provider<TrainingAdapter> trainingAdapterProvider) {
    return new TrainingUI_Factory(trainingAdapterProvider);
  }

  /**
   * Returns a TrainingUI with its adapter field left unset; a caller that needs the adapter has to
   * assign it itself.
   */
  public static TrainingUI newTrainingUI() {
    return new TrainingUI();
  }
}
