/*
 * Supplies ConcernAdapter objects to Dagger through one shared, stateless factory whose get()
 * builds a fresh adapter on every call.
 */
package com.garvefen.mobirowinglite.ui.main.circle.concern;

import dagger.internal.Factory;

public final class ConcernAdapter_Factory implements Factory<ConcernAdapter> {
  /**
   * Because nothing is stored per factory, this one instance serves every caller of create().
   */
  private static final ConcernAdapter_Factory INSTANCE = new ConcernAdapter_Factory();

  @Override
  public ConcernAdapter get() {
    return provideInstance();
  }

  public static ConcernAdapter provideInstance() {
    return new ConcernAdapter();
  }

  public static ConcernAdapter_Factory create() {
    return INSTANCE;
  }

  public static ConcernAdapter newConcernAdapter() {
    return new ConcernAdapter();
  }
}
