/*
 * Hilt_FeedbackActivity.inject casts its activity component to this type to inject
 * FeedbackActivity.
 */
package com.garvefen.credit.ui.setting;

public interface FeedbackActivity_GeneratedInjector {
  void injectFeedbackActivity(FeedbackActivity feedbackActivity);
}
