/*
 * Provider that builds a fresh HistoryAdapter on each get through its no-argument constructor;
 * create returns one shared factory held in InstanceHolder, so only the adapters are new on each
 * call.
 */
package com.garvefen.credit.ui.support;

import javax.inject.Provider;

public final class HistoryAdapter_Factory implements Provider {
  @Override
  public HistoryAdapter get() {
    return newInstance();
  }

  public static HistoryAdapter_Factory create() {
    return InstanceHolder.instance();
  }

  public static HistoryAdapter newInstance() {
    return new HistoryAdapter();
  }

  public static final class InstanceHolder {
    public static final HistoryAdapter_Factory INSTANCE = new HistoryAdapter_Factory();

    public static HistoryAdapter_Factory instance() {
      return INSTANCE;
    }
  }
}
