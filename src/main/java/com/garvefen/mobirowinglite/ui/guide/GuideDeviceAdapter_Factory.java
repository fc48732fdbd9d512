/*
 * Provider that builds a new GuideDeviceAdapter on every get(), while create() always returns one
 * shared factory.
 */
package com.garvefen.mobirowinglite.ui.guide;

import javax.inject.Provider;

public final class GuideDeviceAdapter_Factory implements Provider<GuideDeviceAdapter> {
  @Override
  public GuideDeviceAdapter get() {
    return newInstance();
  }

  public static GuideDeviceAdapter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GuideDeviceAdapter newInstance() {
    return new GuideDeviceAdapter();
  }

  public static final class InstanceHolder {
    /**
     * The holder class creates the shared factory on first access to INSTANCE, which is the first
     * create() call.
     */
    public static final GuideDeviceAdapter_Factory INSTANCE = new GuideDeviceAdapter_Factory();
  }
}
