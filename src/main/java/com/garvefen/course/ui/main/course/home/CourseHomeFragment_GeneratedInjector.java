/*
 * Declares the single method through which a CourseHomeFragment has its fields filled.
 */
package com.garvefen.course.ui.main.course.home;

public interface CourseHomeFragment_GeneratedInjector {
  void injectCourseHomeFragment(CourseHomeFragment courseHomeFragment);
}
