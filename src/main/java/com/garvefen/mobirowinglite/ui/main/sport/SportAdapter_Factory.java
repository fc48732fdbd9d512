/*
 * Supplies SportAdapter objects through a no-argument constructor. Since the factory holds no
 * state, create always hands back the one shared INSTANCE, while get makes a new adapter each
 * time.
 */
package com.garvefen.mobirowinglite.ui.main.sport;

import dagger.internal.Factory;

public final class SportAdapter_Factory implements Factory<SportAdapter> {
  private static final SportAdapter_Factory INSTANCE = new SportAdapter_Factory();

  @Override
  public SportAdapter get() {
    return provideInstance();
  }

  public static SportAdapter provideInstance() {
    return new SportAdapter();
  }

  public static SportAdapter_Factory create() {
    return INSTANCE;
  }

  /** Proxies {@link SportAdapter#SportAdapter()}. */
  public static SportAdapter newSportAdapter() {
    return new SportAdapter();
  }
}
