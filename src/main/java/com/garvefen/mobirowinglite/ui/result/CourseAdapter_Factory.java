/*
 * Hands out CourseAdapter objects that take no dependencies. create() returns the one shared
 * INSTANCE, and every get(), provideInstance() or newCourseAdapter() call builds a separate
 * adapter.
 */
package com.garvefen.mobirowinglite.ui.result;

import dagger.internal.Factory;

public final class CourseAdapter_Factory implements Factory<CourseAdapter> {
  private static final CourseAdapter_Factory INSTANCE = new CourseAdapter_Factory();

  @Override
  public CourseAdapter get() {
    return provideInstance();
  }

  public static CourseAdapter provideInstance() {
    return new CourseAdapter();
  }

  public static CourseAdapter_Factory create() {
    return INSTANCE;
  }

  public static CourseAdapter newCourseAdapter() {
    return new CourseAdapter();
  }
}
