/*
 * Declares the single method through which a component injects dependencies into a
 * ModifyDeviceActivity.
 */
package com.garvefen.devicemanager.ui.main.modifyDevice;

public interface ModifyDeviceActivity_GeneratedInjector {
  void injectModifyDeviceActivity(ModifyDeviceActivity modifyDeviceActivity);
}
