/*
 * Creates SecondAdapter instances, which need no dependencies. create always returns the one
 * shared factory from InstanceHolder, while get and newInstance build a new adapter on every call.
 */
package com.garvefen.result.ui.second;

import javax.inject.Provider;

public final class SecondAdapter_Factory implements Provider<SecondAdapter> {
  @Override
  public SecondAdapter get() {
    return newInstance();
  }

  public static SecondAdapter_Factory create() {
    return InstanceHolder.instance();
  }

  public static SecondAdapter newInstance() {
    return new SecondAdapter();
  }

  public static final class InstanceHolder {
    /**
     * Created when InstanceHolder is first initialized, which makes the singleton thread-safe
     * without locking.
     */
    public static final SecondAdapter_Factory INSTANCE = new SecondAdapter_Factory();

    public static SecondAdapter_Factory instance() {
      return INSTANCE;
    }
  }
}
