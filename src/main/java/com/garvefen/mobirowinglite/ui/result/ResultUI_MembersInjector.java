/*
 * Assigns the three adapter fields of an existing ResultUI. injectMembers reads each provider once
 * and passes the value to a static setter. ResultUI_Factory calls those same setters after
 * constructing a ResultUI, so both paths write the fields identically. The setters write the
 * fields directly, which requires the adapter fields on ResultUI to be visible within this
 * package.
 */
package com.garvefen.mobirowinglite.ui.result;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * A {@link MembersInjector} for {@link ResultUI}.
 */
public final class ResultUI_MembersInjector implements MembersInjector<ResultUI> {
  private final Provider<WorkoutAdapter> workoutAdapterProvider;

  private final Provider<AdventureAdapter> adventureAdapterProvider;

  private final Provider<CourseAdapter> courseAdapterProvider;

  public ResultUI_MembersInjector(
      Provider<WorkoutAdapter> workoutAdapterProvider,
      Provider<AdventureAdapter> adventureAdapterProvider,
      Provider<CourseAdapter> courseAdapterProvider) {
    this.workoutAdapterProvider = workoutAdapterProvider;
    this.adventureAdapterProvider = adventureAdapterProvider;
    this.courseAdapterProvider = courseAdapterProvider;
  }

  public static MembersInjector<ResultUI> create(
      Provider<WorkoutAdapter> workoutAdapterProvider,
      Provider<AdventureAdapter> adventureAdapterProvider,
      Provider<CourseAdapter> courseAdapterProvider) {
    return new ResultUI_MembersInjector(
        workoutAdapterProvider, adventureAdapterProvider, courseAdapterProvider);
  }

  @Override
  public void injectMembers(ResultUI instance) {
    // Runs in the order workout, adventure, course, and each setter overwrites whatever the field
    // already held, so repeated injection replaces all three adapters.
    injectWorkoutAdapter(instance, workoutAdapterProvider.get());
    injectAdventureAdapter(instance, adventureAdapterProvider.get());
    injectCourseAdapter(instance, courseAdapterProvider.get());
  }

  /**
   * Plain field assignment with no null check: passing null clears the field.
   */
  public static void injectWorkoutAdapter(ResultUI instance, WorkoutAdapter workoutAdapter) {
    instance.workoutAdapter = workoutAdapter;
  }

  public static void injectAdventureAdapter(
      ResultUI instance, AdventureAdapter adventureAdapter) {
    instance.adventureAdapter = adventureAdapter;
  }

  public static void injectCourseAdapter(ResultUI instance, CourseAdapter courseAdapter) {
    instance.courseAdapter = courseAdapter;
  }
}
