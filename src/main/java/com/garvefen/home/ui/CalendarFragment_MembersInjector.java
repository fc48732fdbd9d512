/*
 * Fills the sportMonthAdapter field of a CalendarFragment. injectMembers takes one adapter from
 * the stored provider and hands it to the static setter, which callers that already hold an
 * adapter can also use directly.
 */
package com.garvefen.home.ui;

import javax.inject.Provider;

import com.garvefen.home.ui.profile.SportMonthAdapter;

import dagger.MembersInjector;

public final class CalendarFragment_MembersInjector implements MembersInjector<CalendarFragment> {
  private final Provider<SportMonthAdapter> sportMonthAdapterProvider;

  public CalendarFragment_MembersInjector(
      Provider<SportMonthAdapter> sportMonthAdapterProvider) {
    this.sportMonthAdapterProvider = sportMonthAdapterProvider;
  }

  public static MembersInjector<CalendarFragment> create(
      Provider<SportMonthAdapter> sportMonthAdapterProvider) {
    return new CalendarFragment_MembersInjector(sportMonthAdapterProvider);
  }

  @Override
  public void injectMembers(CalendarFragment instance) {
    // A new provider lookup happens on every injection, so each fragment gets whatever the
    // provider returns at that moment.
    injectSportMonthAdapter(instance, sportMonthAdapterProvider.get());
  }

  public static void injectSportMonthAdapter(CalendarFragment instance,
      SportMonthAdapter sportMonthAdapter) {
    // This is a plain field write, so the field cannot be private.
    instance.sportMonthAdapter = sportMonthAdapter;
  }
}
