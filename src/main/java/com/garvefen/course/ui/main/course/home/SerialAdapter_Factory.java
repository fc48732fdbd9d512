/*
 * Supplies SerialAdapter objects as a javax.inject Provider; each get or newInstance call builds a
 * new adapter, while create always returns the shared InstanceHolder factory.
 */
package com.garvefen.course.ui.main.course.home;

import javax.inject.Provider;

public final class SerialAdapter_Factory implements Provider<SerialAdapter> {
  @Override
  public SerialAdapter get() {
    return newInstance();
  }

  public static SerialAdapter_Factory create() {
    return InstanceHolder.instance();
  }

  public static SerialAdapter newInstance() {
    return new SerialAdapter();
  }

  public static final class InstanceHolder {
    public static final SerialAdapter_Factory INSTANCE = new SerialAdapter_Factory();

    public static SerialAdapter_Factory instance() {
      return INSTANCE;
    }
  }
}
