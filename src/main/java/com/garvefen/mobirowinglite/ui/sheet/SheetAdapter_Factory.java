/*
 * Creates SheetAdapter objects that need no dependencies, using one factory instance shared by
 * every caller.
 */
package com.garvefen.mobirowinglite.ui.sheet;

import dagger.internal.Factory;

public final class SheetAdapter_Factory implements Factory<SheetAdapter> {
  /**
   * The factory has no state, so this one instance is what create() always returns.
   */
  private static final SheetAdapter_Factory INSTANCE = new SheetAdapter_Factory();

  @Override
  public SheetAdapter get() {
    return provideInstance();
  }

  /**
   * Builds a new SheetAdapter on every call; sharing one adapter would need a scoped provider
   * around this factory.
   */
  public static SheetAdapter provideInstance() {
    return new SheetAdapter();
  }

  public static SheetAdapter_Factory create() {
    return INSTANCE;
  }

  public static SheetAdapter newSheetAdapter() {
    return new SheetAdapter();
  }
}
