package com.garvefen.community.ui.dynamic.topic;

/**
 * Declares one injection method that takes the DynamicTopicListActivity instance itself.
 */
public interface DynamicTopicListActivity_GeneratedInjector {
  void injectDynamicTopicListActivity(DynamicTopicListActivity dynamicTopicListActivity);
}
