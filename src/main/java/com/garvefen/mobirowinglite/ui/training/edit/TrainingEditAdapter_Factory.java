/*
 * Supplies TrainingEditAdapter objects: get, provideInstance and newTrainingEditAdapter each call
 * the no-argument constructor.
 */
package com.garvefen.mobirowinglite.ui.training.edit;

import dagger.internal.Factory;

public final class TrainingEditAdapter_Factory implements Factory<TrainingEditAdapter> {
  /**
   * Holds no state, so this one shared instance is what every create call returns.
   */
  private static final TrainingEditAdapter_Factory INSTANCE = new TrainingEditAdapter_Factory();

  @Override
  public TrainingEditAdapter get() {
    return provideInstance();
  }

  public static TrainingEditAdapter provideInstance() {
    return new TrainingEditAdapter();
  }

  public static TrainingEditAdapter_Factory create() {
    return INSTANCE;
  }

  public static TrainingEditAdapter newTrainingEditAdapter() {
    return new TrainingEditAdapter();
  }
}
