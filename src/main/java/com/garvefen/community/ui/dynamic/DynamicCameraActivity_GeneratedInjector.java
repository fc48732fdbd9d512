/*
 * Injector contract; Hilt_DynamicCameraActivity casts its component to this type to inject itself.
 */
package com.garvefen.community.ui.dynamic;

public interface DynamicCameraActivity_GeneratedInjector {
  void injectDynamicCameraActivity(DynamicCameraActivity dynamicCameraActivity);
}
