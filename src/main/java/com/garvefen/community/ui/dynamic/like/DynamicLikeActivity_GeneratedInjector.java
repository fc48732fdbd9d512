package com.garvefen.community.ui.dynamic.like;

/**
 * Declares one injection method that takes the DynamicLikeActivity instance itself.
 */
public interface DynamicLikeActivity_GeneratedInjector {
  void injectDynamicLikeActivity(DynamicLikeActivity dynamicLikeActivity);
}
