/*
 * Supplies CTypeAdapter objects without dependencies through a single shared, stateless factory.
 */
package com.garvefen.mobirowinglite.ui.competition.type;

import dagger.internal.Factory;

public final class CTypeAdapter_Factory implements Factory<CTypeAdapter> {
  /**
   * Shared because the factory holds no providers; create returns this object, while get makes a
   * new adapter every time.
   */
  private static final CTypeAdapter_Factory INSTANCE = new CTypeAdapter_Factory();

  @Override
  public CTypeAdapter get() {
    return provideInstance();
  }

  public static CTypeAdapter provideInstance() {
    return new CTypeAdapter();
  }

  public static CTypeAdapter_Factory create() {
    return INSTANCE;
  }

  public static CTypeAdapter newCTypeAdapter() {
    return new CTypeAdapter();
  }
}
