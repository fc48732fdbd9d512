/*
 * Creates ScanPresenter objects with the no-argument constructor; the single stateless factory
 * gives a new presenter on each get.
 */
package com.garvefen.mobirowinglite.ui.equ.scan;

import dagger.internal.Factory;

public final class ScanPresenter_Factory implements Factory<ScanPresenter> {
  private static final ScanPresenter_Factory INSTANCE = new ScanPresenter_Factory();

  @Override
  public ScanPresenter get() {
    return provideInstance();
  }

  public static ScanPresenter provideInstance() {
    return new ScanPresenter();
  }

  public static ScanPresenter_Factory create() {
    return INSTANCE;
  }

  public static ScanPresenter newScanPresenter() {
    return new ScanPresenter();
  }
}
