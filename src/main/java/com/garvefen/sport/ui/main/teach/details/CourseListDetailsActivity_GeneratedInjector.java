/*
 * Declares the method a Dagger component implements to inject CourseListDetailsActivity.
 */
package com.garvefen.sport.ui.main.teach.details;

public interface CourseListDetailsActivity_GeneratedInjector {
  void injectCourseListDetailsActivity(CourseListDetailsActivity courseListDetailsActivity);
}
