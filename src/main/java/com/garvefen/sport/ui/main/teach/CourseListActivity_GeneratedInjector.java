/*
 * Lets the activity component inject fields into a CourseListActivity.
 */
package com.garvefen.sport.ui.main.teach;

public interface CourseListActivity_GeneratedInjector {
  void injectCourseListActivity(CourseListActivity courseListActivity);
}
