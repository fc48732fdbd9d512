/*
 * Declares the method a Dagger component implements to inject CreateWorkoutActivity.
 */
package com.garvefen.sport.ui.main.workout;

public interface CreateWorkoutActivity_GeneratedInjector {
  void injectCreateWorkoutActivity(CreateWorkoutActivity createWorkoutActivity);
}
