/*
 * Creates ScanUI objects with the no-argument constructor; one stateless shared factory returns a
 * new UI on each get.
 */
package com.garvefen.mobirowinglite.ui.equ.scan;

import dagger.internal.Factory;

public final class ScanUI_Factory implements Factory<ScanUI> {
  private static final ScanUI_Factory INSTANCE = new ScanUI_Factory();

  @Override
  public ScanUI get() {
    return provideInstance();
  }

  public static ScanUI provideInstance() {
    return new ScanUI();
  }

  public static ScanUI_Factory create() {
    return INSTANCE;
  }

  public static ScanUI newScanUI() {
    return new ScanUI();
  }
}
