/*
 * Creates ScanAdapter objects with the no-argument constructor; one stateless shared factory
 * returns a new adapter on each get.
 */
package com.garvefen.mobirowinglite.ui.equ.scan;

import dagger.internal.Factory;

public final class ScanAdapter_Factory implements Factory<ScanAdapter> {
  private static final ScanAdapter_Factory INSTANCE = new ScanAdapter_Factory();

  @Override
  public ScanAdapter get() {
    return provideInstance();
  }

  public static ScanAdapter provideInstance() {
    return new ScanAdapter();
  }

  public static ScanAdapter_Factory create() {
    return INSTANCE;
  }

  public static ScanAdapter newScanAdapter() {
    return new ScanAdapter();
  }
}
