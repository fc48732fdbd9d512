/*
 * Declares the single method through which a component injects dependencies into a ScanActivity.
 */
package com.garvefen.devicemanager.ui.main.scan;

public interface ScanActivity_GeneratedInjector {
  void injectScanActivity(ScanActivity scanActivity);
}
