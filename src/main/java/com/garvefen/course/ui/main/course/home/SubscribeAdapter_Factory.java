/*
 * Supplies SubscribeAdapter objects through the Provider interface; get and newInstance construct
 * a new adapter on every call, and create always returns the single factory held in
 * InstanceHolder.
 */
package com.garvefen.course.ui.main.course.home;

import javax.inject.Provider;

public final class SubscribeAdapter_Factory implements Provider<SubscribeAdapter> {
  @Override
  public SubscribeAdapter get() {
    return newInstance();
  }

  public static SubscribeAdapter_Factory create() {
    return InstanceHolder.instance();
  }

  public static SubscribeAdapter newInstance() {
    return new SubscribeAdapter();
  }

  public static final class InstanceHolder {
    public static final SubscribeAdapter_Factory INSTANCE = new SubscribeAdapter_Factory();

    public static SubscribeAdapter_Factory instance() {
      return INSTANCE;
    }
  }
}
