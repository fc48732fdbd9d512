package com.garvefen.community.ui.dynamic.publish;

/**
 * Declares one injection method that takes the DynamicPublishActivity instance itself.
 */
public interface DynamicPublishActivity_GeneratedInjector {
  void injectDynamicPublishActivity(DynamicPublishActivity dynamicPublishActivity);
}
