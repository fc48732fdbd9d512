/*
 * Fills ArticleActivity's articleAdapter and commentAdapter fields. Both values are drawn from
 * providers given at construction, in injectMembers(). The static inject methods assign a single
 * field from a ready value without needing a provider.
 */
package com.garvefen.mobirowinglite.ui.main.media;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class ArticleActivity_MembersInjector implements MembersInjector<ArticleActivity> {
  private final Provider<ArticleAdapter> articleAdapterProvider;

  private final Provider<CommentAdapter> commentAdapterProvider;

  public ArticleActivity_MembersInjector(Provider<ArticleAdapter> articleAdapterProvider,
      Provider<CommentAdapter> commentAdapterProvider) {
    this.articleAdapterProvider = articleAdapterProvider;
    this.commentAdapterProvider = commentAdapterProvider;
  }

  public static MembersInjector<ArticleActivity> create(
      Provider<ArticleAdapter> articleAdapterProvider,
      Provider<CommentAdapter> commentAdapterProvider) {
    return new ArticleActivity_MembersInjector(articleAdapterProvider, commentAdapterProvider);
  }

  @Override
  public void injectMembers(ArticleActivity instance) {
    // Each provider is queried on every call, so whether two activities share an adapter depends
    // entirely on those providers.
    injectArticleAdapter(instance, articleAdapterProvider.get());
    injectCommentAdapter(instance, commentAdapterProvider.get());
  }

  public static void injectArticleAdapter(ArticleActivity instance,
      ArticleAdapter articleAdapter) {
    // A direct field write, so the articleAdapter field must be non-private and reachable from
    // this package.
    instance.articleAdapter = articleAdapter;
  }

  public static void injectCommentAdapter(ArticleActivity instance,
      CommentAdapter commentAdapter) {
    // Same direct write for commentAdapter; no null check is made on the value.
    instance.commentAdapter = commentAdapter;
  }
}
