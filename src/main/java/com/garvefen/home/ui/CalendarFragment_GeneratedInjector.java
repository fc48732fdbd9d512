/*
 * This is the method Hilt_CalendarFragment.inject calls to fill a CalendarFragment's fields.
 */
package com.garvefen.home.ui;

public interface CalendarFragment_GeneratedInjector {
  void injectCalendarFragment(CalendarFragment calendarFragment);
}
