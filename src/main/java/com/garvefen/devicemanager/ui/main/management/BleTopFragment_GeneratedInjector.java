/*
 * Declares the single method through which a component injects dependencies into a BleTopFragment.
 */
package com.garvefen.devicemanager.ui.main.management;

public interface BleTopFragment_GeneratedInjector {
  void injectBleTopFragment(BleTopFragment bleTopFragment);
}
