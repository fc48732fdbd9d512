/*
 * Builds ResultUI objects with their workout, adventure and course adapters in place.
 * provideInstance constructs the ResultUI and then assigns the three adapter fields through
 * ResultUI_MembersInjector's static setters, so get() returns a fully populated object.
 * newResultUI, by contrast, returns an instance whose adapter fields are left unset.
 */
package com.garvefen.mobirowinglite.ui.result;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ResultUI_Factory implements Factory<ResultUI> {
  private final Provider<WorkoutAdapter> workoutAdapterProvider;

  private final Provider<AdventureAdapter> adventureAdapterProvider;

  private final Provider<CourseAdapter> courseAdapterProvider;

  public ResultUI_Factory(
      Provider<WorkoutAdapter> workoutAdapterProvider,
      Provider<AdventureAdapter> adventureAdapterProvider,
      Provider<CourseAdapter> courseAdapterProvider) {
    this.workoutAdapterProvider = workoutAdapterProvider;
    this.adventureAdapterProvider = adventureAdapterProvider;
    this.courseAdapterProvider = courseAdapterProvider;
  }

  @Override
  public ResultUI get() {
    return provideInstance(workoutAdapterProvider, adventureAdapterProvider, courseAdapterProvider);
  }

  public static ResultUI provideInstance(Provider<WorkoutAdapter> workoutAdapterProvider, Provider<AdventureAdapter> adventureAdapterProvider, Provider<CourseAdapter> courseAdapterProvider) {
    // The adapters are assigned only after the constructor returns, so the ResultUI constructor
    // cannot use them; they become available once this method finishes.
    ResultUI instance = new ResultUI();
    ResultUI_MembersInjector.injectWorkoutAdapter(instance, workoutAdapterProvider.get());
    ResultUI_MembersInjector.injectAdventureAdapter(instance, adventureAdapterProvider.get());
    ResultUI_MembersInjector.injectCourseAdapter(instance, courseAdapterProvider.get());
    return instance;
  }

  public static ResultUI_Factory create(Provider<WorkoutAdapter> workoutAdapterProvider, Provider<AdventureAdapter> adventureAdapterProvider, Provider<CourseAdapter> courseAdapterProvider) {
    return new ResultUI_Factory(workoutAdapterProvider, adventureAdapterProvider, courseAdapterProvider);
  }

  public static ResultUI newResultUI() {
    return new ResultUI();
  }
}
