/*
 * Declares the hook a component implements to inject a FilterCoursesFragment.
 */
package com.garvefen.course.ui.main.course;

public interface FilterCoursesFragment_GeneratedInjector {
  void injectFilterCoursesFragment(FilterCoursesFragment filterCoursesFragment);
}
