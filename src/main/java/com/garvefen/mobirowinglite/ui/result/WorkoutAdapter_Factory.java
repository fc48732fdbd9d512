/*
 * Provides WorkoutAdapter objects that need no dependencies. create() always returns the single
 * shared INSTANCE, while get(), provideInstance() and newWorkoutAdapter() each build a new
 * adapter.
 */
package com.garvefen.mobirowinglite.ui.result;

import dagger.internal.Factory;

public final class WorkoutAdapter_Factory implements Factory<WorkoutAdapter> {
  private static final WorkoutAdapter_Factory INSTANCE = new WorkoutAdapter_Factory();

  @Override
  public WorkoutAdapter get() {
    return provideInstance();
  }

  public static WorkoutAdapter provideInstance() {
    return new WorkoutAdapter();
  }

  public static WorkoutAdapter_Factory create() {
    return INSTANCE;
  }

  public static WorkoutAdapter newWorkoutAdapter() {
    return new WorkoutAdapter();
  }
}
