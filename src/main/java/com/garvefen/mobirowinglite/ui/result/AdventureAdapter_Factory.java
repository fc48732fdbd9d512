/*
 * Supplies AdventureAdapter objects built with a no-argument constructor. create() always returns
 * the single stateless INSTANCE, while get(), provideInstance() and newAdventureAdapter() each
 * construct a new adapter, so no adapter is shared between callers.
 */
package com.garvefen.mobirowinglite.ui.result;

import dagger.internal.Factory;

public final class AdventureAdapter_Factory implements Factory<AdventureAdapter> {
  private static final AdventureAdapter_Factory INSTANCE = new AdventureAdapter_Factory();

  @Override
  public AdventureAdapter get() {
    return provideInstance();
  }

  public static AdventureAdapter provideInstance() {
    return new AdventureAdapter();
  }

  public static AdventureAdapter_Factory create() {
    return INSTANCE;
  }

  public static AdventureAdapter newAdventureAdapter() {
    return new AdventureAdapter();
  }
}
