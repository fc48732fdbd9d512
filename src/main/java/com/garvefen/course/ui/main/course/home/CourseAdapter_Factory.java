/*
 * Supplies CourseAdapter objects through the javax.inject Provider interface; get and newInstance
 * build a new adapter on every call, while create always returns the one factory kept in
 * InstanceHolder.
 */
package com.garvefen.course.ui.main.course.home;

import javax.inject.Provider;

public final class CourseAdapter_Factory implements Provider<CourseAdapter> {
  @Override
  public CourseAdapter get() {
    return newInstance();
  }

  public static CourseAdapter_Factory create() {
    return InstanceHolder.instance();
  }

  public static CourseAdapter newInstance() {
    return new CourseAdapter();
  }

  public static final class InstanceHolder {
    public static final CourseAdapter_Factory INSTANCE = new CourseAdapter_Factory();

    public static CourseAdapter_Factory instance() {
      return INSTANCE;
    }
  }
}
