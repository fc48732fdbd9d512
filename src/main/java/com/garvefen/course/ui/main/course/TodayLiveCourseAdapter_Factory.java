/*
 * Supplies TodayLiveCourseAdapter instances through one shared factory. create() returns the
 * InstanceHolder singleton, while get() and newInstance() construct a new adapter with its
 * no-argument constructor on every call.
 */
package com.garvefen.course.ui.main.course;

import javax.inject.Provider;

public final class TodayLiveCourseAdapter_Factory implements Provider<TodayLiveCourseAdapter> {
  @Override
  public TodayLiveCourseAdapter get() {
    return newInstance();
  }

  public static TodayLiveCourseAdapter_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static TodayLiveCourseAdapter newInstance() {
    return new TodayLiveCourseAdapter();
  }

  public static final class InstanceHolder {
    public static final TodayLiveCourseAdapter_Factory INSTANCE = new TodayLiveCourseAdapter_Factory();

    public static TodayLiveCourseAdapter_Factory getInstance() {
      return INSTANCE;
    }
  }
}
