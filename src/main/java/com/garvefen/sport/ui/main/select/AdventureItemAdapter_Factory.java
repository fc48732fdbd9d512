/*
 * Supplies AdventureItemAdapter objects for Dagger. They need no dependencies, so the factory has
 * no fields and create() returns one shared instance.
 */
package com.garvefen.sport.ui.main.select;

import javax.inject.Provider;

public final class AdventureItemAdapter_Factory implements Provider {
  @Override
  public AdventureItemAdapter get() {
    // Returns a new adapter on every call, never a cached one.
    return newInstance();
  }

  public static AdventureItemAdapter_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static AdventureItemAdapter newInstance() {
    return new AdventureItemAdapter();
  }

  public static final class InstanceHolder {
    /**
     * Created once when InstanceHolder loads, and shared by every create() call.
     */
    public static final AdventureItemAdapter_Factory INSTANCE = new AdventureItemAdapter_Factory();

    public static AdventureItemAdapter_Factory getInstance() {
      return INSTANCE;
    }
  }
}
