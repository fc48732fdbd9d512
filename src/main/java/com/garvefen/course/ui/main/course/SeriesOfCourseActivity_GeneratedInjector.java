/*
 * Declares the hook a component implements to inject a SeriesOfCourseActivity.
 */
package com.garvefen.course.ui.main.course;

public interface SeriesOfCourseActivity_GeneratedInjector {
  void injectSeriesOfCourseActivity(SeriesOfCourseActivity seriesOfCourseActivity);
}
