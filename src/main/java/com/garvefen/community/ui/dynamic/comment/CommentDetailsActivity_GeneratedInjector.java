package com.garvefen.community.ui.dynamic.comment;

/**
 * Declares one injection method that takes the CommentDetailsActivity instance itself.
 */
public interface CommentDetailsActivity_GeneratedInjector {
  void injectCommentDetailsActivity(CommentDetailsActivity commentDetailsActivity);
}
