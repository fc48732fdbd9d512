package com.garvefen.community.ui.dynamic.topic;

/**
 * Declares one injection method that takes the DynamicTopicListFragment instance itself.
 */
public interface DynamicTopicListFragment_GeneratedInjector {
  void injectDynamicTopicListFragment(DynamicTopicListFragment dynamicTopicListFragment);
}
