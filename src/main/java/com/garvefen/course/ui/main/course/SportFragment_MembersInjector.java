/*
 * Sets the mTodayLiveCourseAdapter field of a SportFragment to a TodayLiveCourseAdapter from the
 * provider. injectMembers queries the provider on every call and passes the result to the static
 * setter, which a component can also call directly with its own adapter.
 */
package com.garvefen.course.ui.main.course;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SportFragment_MembersInjector implements MembersInjector<SportFragment> {
  private final Provider<TodayLiveCourseAdapter> mTodayLiveCourseAdapterProvider;

  public SportFragment_MembersInjector(
      Provider<TodayLiveCourseAdapter> mTodayLiveCourseAdapterProvider) {
    this.mTodayLiveCourseAdapterProvider = mTodayLiveCourseAdapterProvider;
  }

  public static MembersInjector<SportFragment> create(
      Provider<TodayLiveCourseAdapter> mTodayLiveCourseAdapterProvider) {
    return new SportFragment_MembersInjector(mTodayLiveCourseAdapterProvider);
  }

  @Override
  public void injectMembers(SportFragment instance) {
    injectMTodayLiveCourseAdapter(instance, mTodayLiveCourseAdapterProvider.get());
  }

  public static void injectMTodayLiveCourseAdapter(SportFragment instance,
      TodayLiveCourseAdapter mTodayLiveCourseAdapter) {
    // Direct field write with no null check, so the field must be visible from this package.
    instance.mTodayLiveCourseAdapter = mTodayLiveCourseAdapter;
  }
}
