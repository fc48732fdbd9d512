/*
 * Declares the single call through which a component injects a WeekFragment.
 */
package com.garvefen.home.ui.records.week;

public interface WeekFragment_GeneratedInjector {
  void injectWeekFragment(WeekFragment weekFragment);
}
