/*
 * Supplies ScheduleDateAdapter objects through the Provider interface; get and newInstance
 * construct a new adapter on every call, whereas create always returns the one factory kept in
 * InstanceHolder.
 */
package com.garvefen.course.ui.main.course.home;

import javax.inject.Provider;

public final class ScheduleDateAdapter_Factory implements Provider<ScheduleDateAdapter> {
  @Override
  public ScheduleDateAdapter get() {
    return newInstance();
  }

  public static ScheduleDateAdapter_Factory create() {
    return InstanceHolder.instance();
  }

  public static ScheduleDateAdapter newInstance() {
    return new ScheduleDateAdapter();
  }

  public static final class InstanceHolder {
    public static final ScheduleDateAdapter_Factory INSTANCE = new ScheduleDateAdapter_Factory();

    public static ScheduleDateAdapter_Factory instance() {
      return INSTANCE;
    }
  }
}
