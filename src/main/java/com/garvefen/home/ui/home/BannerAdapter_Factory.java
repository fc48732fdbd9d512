/*
 * Creates BannerAdapter instances that have no dependencies. create always returns the one shared
 * factory held in InstanceHolder, while each get builds a new adapter.
 */
package com.garvefen.home.ui.home;

import javax.inject.Provider;

public final class BannerAdapter_Factory implements Provider {
  @Override
  public BannerAdapter get() {
    return newInstance();
  }

  public static BannerAdapter_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static BannerAdapter newInstance() {
    return new BannerAdapter();
  }

  public static final class InstanceHolder {
    public static final BannerAdapter_Factory INSTANCE = new BannerAdapter_Factory();

    public static BannerAdapter_Factory getInstance() {
      return INSTANCE;
    }
  }
}
