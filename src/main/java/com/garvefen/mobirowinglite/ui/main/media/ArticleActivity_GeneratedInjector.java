/*
 * Contract that the activity component implements to fill ArticleActivity's injected fields.
 */
package com.garvefen.mobirowinglite.ui.main.media;

public interface ArticleActivity_GeneratedInjector {
  void injectArticleActivity(ArticleActivity ArticleActivity);
}
