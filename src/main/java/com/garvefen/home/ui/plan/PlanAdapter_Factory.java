/*
 * Provider that builds a new PlanAdapter, with no dependencies, on each get(). create() always
 * returns the same factory, which is held lazily in InstanceHolder.
 */
package com.garvefen.home.ui.plan;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PlanAdapter_Factory implements Provider<PlanAdapter> {
  @Override
  public PlanAdapter get() {
    return newInstance();
  }

  public static PlanAdapter_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static PlanAdapter newInstance() {
    return new PlanAdapter();
  }

  public static final class InstanceHolder {
    /**
     * Built when InstanceHolder is first loaded; class initialization makes this a single shared
     * instance.
     */
    public static final PlanAdapter_Factory INSTANCE = new PlanAdapter_Factory();

    public static PlanAdapter_Factory getInstance() {
      return INSTANCE;
    }
  }
}
