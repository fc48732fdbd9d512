package com.garvefen.home.ui;

import com.garvefen.home.ui.profile.SportMonthAdapter;

import ua.a_2;

/**
 * Fills CalendarFragment.sportMonthAdapter. The field stays unset until injectMembers runs, and
 * each run takes a new value from the provider.
 */
public final class CalendarFragment_MembersInjector implements a_2<CalendarFragment> {
  private final jc.a_2<SportMonthAdapter> sportMonthAdapterProvider;

  public CalendarFragment_MembersInjector(
      jc.a_2<SportMonthAdapter> sportMonthAdapterProvider) {
    this.sportMonthAdapterProvider = sportMonthAdapterProvider;
  }

  public static a_2<CalendarFragment> create(
      jc.a_2<SportMonthAdapter> sportMonthAdapterProvider) {
    return new CalendarFragment_MembersInjector(sportMonthAdapterProvider);
  }

  @Override
  public void injectMembers(CalendarFragment instance) {
    injectSportMonthAdapter(instance, sportMonthAdapterProvider.get());
  }

  /**
   * Writes the field directly, so sportMonthAdapter must stay visible to this package.
   */
  public static void injectSportMonthAdapter(CalendarFragment instance,
      SportMonthAdapter sportMonthAdapter) {
    instance.sportMonthAdapter = sportMonthAdapter;
  }
}
