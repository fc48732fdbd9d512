/*
 * Fills the mCourseAdapter field of a ClassScheduleActivity with a TodayLiveCourseAdapter taken
 * from the provider. injectMembers fetches a value from the provider on each call and then
 * delegates to the static setter, which a component can also call directly.
 */
package com.garvefen.course.ui.main.course;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ClassScheduleActivity_MembersInjector implements MembersInjector<ClassScheduleActivity> {
  private final Provider<TodayLiveCourseAdapter> mCourseAdapterProvider;

  public ClassScheduleActivity_MembersInjector(
      Provider<TodayLiveCourseAdapter> mCourseAdapterProvider) {
    this.mCourseAdapterProvider = mCourseAdapterProvider;
  }

  public static MembersInjector<ClassScheduleActivity> create(
      Provider<TodayLiveCourseAdapter> mCourseAdapterProvider) {
    return new ClassScheduleActivity_MembersInjector(mCourseAdapterProvider);
  }

  @Override
  public void injectMembers(ClassScheduleActivity instance) {
    injectMCourseAdapter(instance, mCourseAdapterProvider.get());
  }

  public static void injectMCourseAdapter(ClassScheduleActivity instance,
      TodayLiveCourseAdapter mCourseAdapter) {
    // Writes the field directly, so the field must be visible from this package. No null check is
    // made on the adapter.
    instance.mCourseAdapter = mCourseAdapter;
  }
}
