/*
 * Declares the hook a component implements to inject a SeriesOfCourseFragmentList.
 */
package com.garvefen.course.ui.main.course;

public interface SeriesOfCourseFragmentList_GeneratedInjector {
  void injectSeriesOfCourseFragmentList(SeriesOfCourseFragmentList seriesOfCourseFragmentList);
}
