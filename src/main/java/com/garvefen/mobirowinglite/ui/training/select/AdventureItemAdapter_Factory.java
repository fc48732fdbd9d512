/*
 * Supplies AdventureItemAdapter objects: get, provideInstance and newAdventureItemAdapter each
 * return a newly constructed adapter.
 */
package com.garvefen.mobirowinglite.ui.training.select;

import dagger.internal.Factory;

public final class AdventureItemAdapter_Factory implements Factory<AdventureItemAdapter> {
  /**
   * Stateless, so create always hands back this single shared factory.
   */
  private static final AdventureItemAdapter_Factory INSTANCE = new AdventureItemAdapter_Factory();

  @Override
  public AdventureItemAdapter get() {
    return provideInstance();
  }

  public static AdventureItemAdapter provideInstance() {
    return new AdventureItemAdapter();
  }

  public static AdventureItemAdapter_Factory create() {
    return INSTANCE;
  }

  public static AdventureItemAdapter newAdventureItemAdapter() {
    return new AdventureItemAdapter();
  }
}
