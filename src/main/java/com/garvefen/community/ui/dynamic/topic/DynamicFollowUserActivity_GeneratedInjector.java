package com.garvefen.community.ui.dynamic.topic;

/**
 * Declares one injection method that takes the DynamicFollowUserActivity instance itself.
 */
public interface DynamicFollowUserActivity_GeneratedInjector {
  void injectDynamicFollowUserActivity(DynamicFollowUserActivity dynamicFollowUserActivity);
}
