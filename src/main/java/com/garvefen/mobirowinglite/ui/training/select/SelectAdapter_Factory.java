/*
 * Supplies SelectAdapter objects: get, provideInstance and newSelectAdapter each call the
 * no-argument constructor.
 */
package com.garvefen.mobirowinglite.ui.training.select;

import dagger.internal.Factory;

public final class SelectAdapter_Factory implements Factory<SelectAdapter> {
  /**
   * Holds no state, so create always returns this instance.
   */
  private static final SelectAdapter_Factory INSTANCE = new SelectAdapter_Factory();

  @Override
  public SelectAdapter get() {
    return provideInstance();
  }

  public static SelectAdapter provideInstance() {
    return new SelectAdapter();
  }

  public static SelectAdapter_Factory create() {
    return INSTANCE;
  }

  public static SelectAdapter newSelectAdapter() {
    return new SelectAdapter();
  }
}
