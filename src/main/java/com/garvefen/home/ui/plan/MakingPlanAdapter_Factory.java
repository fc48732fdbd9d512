/*
 * Provider that returns a new MakingPlanAdapter on each get(), with no dependencies. create()
 * returns the single factory kept in InstanceHolder.
 */
package com.garvefen.home.ui.plan;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MakingPlanAdapter_Factory implements Provider<MakingPlanAdapter> {
  @Override
  public MakingPlanAdapter get() {
    return newInstance();
  }

  public static MakingPlanAdapter_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static MakingPlanAdapter newInstance() {
    return new MakingPlanAdapter();
  }

  // The JVM initializes INSTANCE when this nested class is first used, so the single factory is
  // created lazily without extra locking.
  public static final class InstanceHolder {
    public static final MakingPlanAdapter_Factory INSTANCE = new MakingPlanAdapter_Factory();

    public static MakingPlanAdapter_Factory getInstance() {
      return INSTANCE;
    }
  }
}
