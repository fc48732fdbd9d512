/*
 * Provider that creates a new HistoryPlanAdapter on every get. The factory holds no state, so
 * every create call returns the one shared instance from InstanceHolder.
 */
package com.garvefen.course.ui.main.plan;

import javax.inject.Provider;

public final class HistoryPlanAdapter_Factory implements Provider<HistoryPlanAdapter> {
  @Override
  public HistoryPlanAdapter get() {
    return newInstance();
  }

  public static HistoryPlanAdapter_Factory create() {
    return InstanceHolder.instance();
  }

  public static HistoryPlanAdapter newInstance() {
    return new HistoryPlanAdapter();
  }

  public static final class InstanceHolder {
    /**
     * Built once when the holder class is loaded.
     */
    public static final HistoryPlanAdapter_Factory INSTANCE = new HistoryPlanAdapter_Factory();

    public static HistoryPlanAdapter_Factory instance() {
      return INSTANCE;
    }
  }
}
