/*
 * Declares the method a Dagger component implements to inject WorkoutDetailActivity.
 */
package com.garvefen.sport.ui.main.workout;

public interface WorkoutDetailActivity_GeneratedInjector {
  void injectWorkoutDetailActivity(WorkoutDetailActivity workoutDetailActivity);
}
