/*
 * Declares the single method through which a component injects dependencies into a
 * DeviceSerialNumberActivity.
 */
package com.garvefen.devicemanager.ui.main.deviceSerialNumber;

public interface DeviceSerialNumberActivity_GeneratedInjector {
  void injectDeviceSerialNumberActivity(DeviceSerialNumberActivity deviceSerialNumberActivity);
}
