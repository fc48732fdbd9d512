package com.garvefen.community.ui.dynamic.topic;

/**
 * Declares one injection method that takes the DynamicTopicInfoActivity instance itself.
 */
public interface DynamicTopicInfoActivity_GeneratedInjector {
  void injectDynamicTopicInfoActivity(DynamicTopicInfoActivity dynamicTopicInfoActivity);
}
