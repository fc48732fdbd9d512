/*
 * Declares the hook a component implements to inject a SeriesOfCourseFragment.
 */
package com.garvefen.course.ui.main.course;

public interface SeriesOfCourseFragment_GeneratedInjector {
  void injectSeriesOfCourseFragment(SeriesOfCourseFragment seriesOfCourseFragment);
}
