/*
 * Makes SelectAdapter objects with no dependencies. create() returns a single shared factory from
 * InstanceHolder, and each get() builds a new adapter.
 */
package com.garvefen.sport.ui.main.select;

import javax.inject.Provider;

public final class SelectAdapter_Factory implements Provider {
  @Override
  public SelectAdapter get() {
    return newInstance();
  }

  public static SelectAdapter_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static SelectAdapter newInstance() {
    return new SelectAdapter();
  }

  public static final class InstanceHolder {
    public static final SelectAdapter_Factory INSTANCE = new SelectAdapter_Factory();

    public static SelectAdapter_Factory getInstance() {
      return INSTANCE;
    }
  }
}
