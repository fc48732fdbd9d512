/*
 * Supplies ScheduleAdapter objects as a javax.inject Provider; every get or newInstance call
 * constructs a new adapter, and create always returns the single factory stored in InstanceHolder.
 */
package com.garvefen.course.ui.main.course.home;

import javax.inject.Provider;

public final class ScheduleAdapter_Factory implements Provider<ScheduleAdapter> {
  @Override
  public ScheduleAdapter get() {
    return newInstance();
  }

  public static ScheduleAdapter_Factory create() {
    return InstanceHolder.instance();
  }

  public static ScheduleAdapter newInstance() {
    return new ScheduleAdapter();
  }

  public static final class InstanceHolder {
    public static final ScheduleAdapter_Factory INSTANCE = new ScheduleAdapter_Factory();

    public static ScheduleAdapter_Factory instance() {
      return INSTANCE;
    }
  }
}
