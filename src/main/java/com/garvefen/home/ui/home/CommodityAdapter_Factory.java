/*
 * Creates CommodityAdapter instances with no dependencies. create hands out the single factory in
 * InstanceHolder, which is built the first time that class is used, while every get constructs a
 * new adapter.
 */
package com.garvefen.home.ui.home;

import javax.inject.Provider;

public final class CommodityAdapter_Factory implements Provider {
  @Override
  public CommodityAdapter get() {
    return newInstance();
  }

  public static CommodityAdapter_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static CommodityAdapter newInstance() {
    return new CommodityAdapter();
  }

  public static final class InstanceHolder {
    public static final CommodityAdapter_Factory INSTANCE = new CommodityAdapter_Factory();

    public static CommodityAdapter_Factory getInstance() {
      return INSTANCE;
    }
  }
}
