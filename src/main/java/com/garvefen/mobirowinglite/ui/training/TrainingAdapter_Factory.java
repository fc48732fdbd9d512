/*
 * Supplies TrainingAdapter objects that need no dependencies; create always hands back one shared
 * factory, while get, provideInstance and newTrainingAdapter each construct a new adapter.
 */
package com.garvefen.mobirowinglite.ui.training;

import dagger.internal.Factory;

public final class TrainingAdapter_Factory implements Factory<TrainingAdapter> {
  private static final TrainingAdapter_Factory INSTANCE = new TrainingAdapter_Factory();

  @Override
  public TrainingAdapter get() {
    return provideInstance();
  }

  public static TrainingAdapter provideInstance() {
    return new TrainingAdapter();
  }

  public static TrainingAdapter_Factory create() {
    return INSTANCE;
  }

  public static TrainingAdapter newTrainingAdapter() {
    return new TrainingAdapter();
  }
}
