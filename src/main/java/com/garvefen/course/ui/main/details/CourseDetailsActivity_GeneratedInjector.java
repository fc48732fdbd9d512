/*
 * Declares the call through which a component fills the injected members of a
 * CourseDetailsActivity.
 */
package com.garvefen.course.ui.main.details;

public interface CourseDetailsActivity_GeneratedInjector {
  void injectCourseDetailsActivity(CourseDetailsActivity courseDetailsActivity);
}
