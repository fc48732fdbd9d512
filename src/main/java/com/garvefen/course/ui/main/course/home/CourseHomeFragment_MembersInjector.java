/*
 * Fills the adapter fields of a CourseHomeFragment from seven Providers given at construction.
 * injectMembers asks each Provider for one value per call and writes it straight into the matching
 * field through a static inject method, in a fixed order: schedule date, schedule, subscribe,
 * course, serial, small-eq course, then no-eq course. The static methods can also be called alone
 * to set a single field. Because each is a plain field assignment, those fields cannot be private
 * to the fragment.
 */
package com.garvefen.course.ui.main.course.home;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class CourseHomeFragment_MembersInjector implements MembersInjector<CourseHomeFragment> {
  private final Provider<ScheduleDateAdapter> mScheduleDateAdapterProvider;

  private final Provider<ScheduleAdapter> mScheduleAdapterProvider;

  private final Provider<SubscribeAdapter> mSubscribeAdapterProvider;

  /**
   * Three Providers of the same CourseAdapter type are kept apart so that the three course adapter
   * fields each get their own get() call; whether they end up as distinct objects depends on the
   * Providers passed in.
   */
  private final Provider<CourseAdapter> mCourseAdapterProvider;

  private final Provider<SerialAdapter> mSerialAdapterProvider;

  private final Provider<CourseAdapter> mSmallEqCourseAdapterProvider;

  private final Provider<CourseAdapter> mNoEqCourseAdapterProvider;

  /**
   * Only stores the Providers; nothing is built until injectMembers runs.
   */
  public CourseHomeFragment_MembersInjector(
      Provider<ScheduleDateAdapter> mScheduleDateAdapterProvider,
      Provider<ScheduleAdapter> mScheduleAdapterProvider,
      Provider<SubscribeAdapter> mSubscribeAdapterProvider,
      Provider<CourseAdapter> mCourseAdapterProvider,
      Provider<SerialAdapter> mSerialAdapterProvider,
      Provider<CourseAdapter> mSmallEqCourseAdapterProvider,
      Provider<CourseAdapter> mNoEqCourseAdapterProvider) {
    this.mScheduleDateAdapterProvider = mScheduleDateAdapterProvider;
    this.mScheduleAdapterProvider = mScheduleAdapterProvider;
    this.mSubscribeAdapterProvider = mSubscribeAdapterProvider;
    this.mCourseAdapterProvider = mCourseAdapterProvider;
    this.mSerialAdapterProvider = mSerialAdapterProvider;
    this.mSmallEqCourseAdapterProvider = mSmallEqCourseAdapterProvider;
    this.mNoEqCourseAdapterProvider = mNoEqCourseAdapterProvider;
  }

  /**
   * Takes the same seven Providers in the same order as the constructor, so two CourseAdapter
   * Providers swapped here would fill the wrong fields.
   */
  public static MembersInjector<CourseHomeFragment> create(
      Provider<ScheduleDateAdapter> mScheduleDateAdapterProvider,
      Provider<ScheduleAdapter> mScheduleAdapterProvider,
      Provider<SubscribeAdapter> mSubscribeAdapterProvider,
      Provider<CourseAdapter> mCourseAdapterProvider,
      Provider<SerialAdapter> mSerialAdapterProvider,
      Provider<CourseAdapter> mSmallEqCourseAdapterProvider,
      Provider<CourseAdapter> mNoEqCourseAdapterProvider) {
    return new CourseHomeFragment_MembersInjector(mScheduleDateAdapterProvider, mScheduleAdapterProvider, mSubscribeAdapterProvider, mCourseAdapterProvider, mSerialAdapterProvider, mSmallEqCourseAdapterProvider, mNoEqCourseAdapterProvider);
  }

  /**
   * Each call draws fresh values, so injecting the same fragment twice replaces every field with
   * what the Providers return the second time.
   */
  @Override
  public void injectMembers(CourseHomeFragment instance) {
    injectMScheduleDateAdapter(instance, mScheduleDateAdapterProvider.get());
    injectMScheduleAdapter(instance, mScheduleAdapterProvider.get());
    injectMSubscribeAdapter(instance, mSubscribeAdapterProvider.get());
    injectMCourseAdapter(instance, mCourseAdapterProvider.get());
    injectMSerialAdapter(instance, mSerialAdapterProvider.get());
    injectMSmallEqCourseAdapter(instance, mSmallEqCourseAdapterProvider.get());
    injectMNoEqCourseAdapter(instance, mNoEqCourseAdapterProvider.get());
  }

  /**
   * The value is stored as given, with no null check; passing null leaves the field null.
   */
  public static void injectMScheduleDateAdapter(CourseHomeFragment instance,
      ScheduleDateAdapter mScheduleDateAdapter) {
    instance. mScheduleDateAdapter = mScheduleDateAdapter;
  }

  public static void injectMScheduleAdapter(CourseHomeFragment instance,
      ScheduleAdapter mScheduleAdapter) {
    instance. mScheduleAdapter = mScheduleAdapter;
  }

  public static void injectMSubscribeAdapter(CourseHomeFragment instance,
      SubscribeAdapter mSubscribeAdapter) {
    instance. mSubscribeAdapter = mSubscribeAdapter;
  }

  public static void injectMCourseAdapter(CourseHomeFragment instance, CourseAdapter mCourseAdapter) {
    instance. mCourseAdapter = mCourseAdapter;
  }

  public static void injectMSerialAdapter(CourseHomeFragment instance, SerialAdapter mSerialAdapter) {
    instance. mSerialAdapter = mSerialAdapter;
  }

  public static void injectMSmallEqCourseAdapter(CourseHomeFragment instance,
      CourseAdapter mSmallEqCourseAdapter) {
    instance. mSmallEqCourseAdapter = mSmallEqCourseAdapter;
  }

  public static void injectMNoEqCourseAdapter(CourseHomeFragment instance,
      CourseAdapter mNoEqCourseAdapter) {
    instance. mNoEqCourseAdapter = mNoEqCourseAdapter;
  }
}
