/*
 * Supplies SeriesOfCourseAdapter instances through one shared factory. create() returns the
 * InstanceHolder singleton, while get() and newInstance() build a new adapter with its no-argument
 * constructor on every call.
 */
package com.garvefen.course.ui.main.course;

import javax.inject.Provider;

public final class SeriesOfCourseAdapter_Factory implements Provider<SeriesOfCourseAdapter> {
  @Override
  public SeriesOfCourseAdapter get() {
    return newInstance();
  }

  public static SeriesOfCourseAdapter_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static SeriesOfCourseAdapter newInstance() {
    return new SeriesOfCourseAdapter();
  }

  public static final class InstanceHolder {
    public static final SeriesOfCourseAdapter_Factory INSTANCE = new SeriesOfCourseAdapter_Factory();

    public static SeriesOfCourseAdapter_Factory getInstance() {
      return INSTANCE;
    }
  }
}
