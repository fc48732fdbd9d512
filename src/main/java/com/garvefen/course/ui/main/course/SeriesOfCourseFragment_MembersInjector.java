/*
 * Sets the mAdapter field of a SeriesOfCourseFragment to a SeriesOfCourseAdapter taken from the
 * provider. injectMembers asks the provider each time it runs and then delegates to the static
 * setter, which a component may also call directly.
 */
package com.garvefen.course.ui.main.course;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SeriesOfCourseFragment_MembersInjector implements MembersInjector<SeriesOfCourseFragment> {
  private final Provider<SeriesOfCourseAdapter> mAdapterProvider;

  public SeriesOfCourseFragment_MembersInjector(
      Provider<SeriesOfCourseAdapter> mAdapterProvider) {
    this.mAdapterProvider = mAdapterProvider;
  }

  public static MembersInjector<SeriesOfCourseFragment> create(
      Provider<SeriesOfCourseAdapter> mAdapterProvider) {
    return new SeriesOfCourseFragment_MembersInjector(mAdapterProvider);
  }

  @Override
  public void injectMembers(SeriesOfCourseFragment instance) {
    injectMAdapter(instance, mAdapterProvider.get());
  }

  public static void injectMAdapter(SeriesOfCourseFragment instance,
      SeriesOfCourseAdapter mAdapter) {
    // Plain field assignment with no null check, so the field must be visible from this package.
    instance.mAdapter = mAdapter;
  }
}
