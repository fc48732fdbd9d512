/*
 * Lets the activity component inject fields into a SportPerformanceActivity.
 */
package com.garvefen.sport.ui.main.sportperform.real;

public interface SportPerformanceActivity_GeneratedInjector {
  void injectSportPerformanceActivity(SportPerformanceActivity sportPerformanceActivity);
}
