/*
 * Declares one method, injectBaseCourseFragment, which takes a BaseCourseFragment instance.
 */
package com.garvefen.course.base;

public interface BaseCourseFragment_GeneratedInjector {
  void injectBaseCourseFragment(BaseCourseFragment baseCourseFragment);
}
