/*
 * Contract that the activity component implements to fill GuideDeviceActivity's injected fields.
 */
package com.garvefen.mobirowinglite.ui.guide;

public interface GuideDeviceActivity_GeneratedInjector {
  void injectGuideDeviceActivity(GuideDeviceActivity GuideDeviceActivity);
}
