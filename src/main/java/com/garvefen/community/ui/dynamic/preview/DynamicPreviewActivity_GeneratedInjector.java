package com.garvefen.community.ui.dynamic.preview;

/**
 * Declares one injection method that takes the DynamicPreviewActivity instance itself.
 */
public interface DynamicPreviewActivity_GeneratedInjector {
  void injectDynamicPreviewActivity(DynamicPreviewActivity dynamicPreviewActivity);
}
