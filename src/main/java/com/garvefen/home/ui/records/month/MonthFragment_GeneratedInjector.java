/*
 * Declares the single call through which a component injects a MonthFragment.
 */
package com.garvefen.home.ui.records.month;

public interface MonthFragment_GeneratedInjector {
  void injectMonthFragment(MonthFragment monthFragment);
}
