/*
 * Provider for ArticleViewModel. It keeps a MediaModel provider and a ShareService provider, and
 * on each get() it pulls one value from each. Those values are passed to the view model's
 * constructor through newInstance().
 */
package com.garvefen.mobirowinglite.ui.main.media;

import com.garvefen.mobirowinglite.data.model.MediaModel;
import com.garvefen.mobirowinglite.data.service.ShareService;

import javax.inject.Provider;

public final class ArticleViewModel_Factory implements Provider<ArticleViewModel> {
  private final Provider<MediaModel> mediaModelProvider;

  private final Provider<ShareService> personalServiceProvider;

  public ArticleViewModel_Factory(Provider<MediaModel> mediaModelProvider,
      Provider<ShareService> personalServiceProvider) {
    this.mediaModelProvider = mediaModelProvider;
    this.personalServiceProvider = personalServiceProvider;
  }

  @Override
  public ArticleViewModel get() {
    // Both providers are read on every call, so each get() yields a new ArticleViewModel.
    return newInstance(mediaModelProvider.get(), personalServiceProvider.get());
  }

  public static ArticleViewModel_Factory create(Provider<MediaModel> mediaModelProvider,
      Provider<ShareService> personalServiceProvider) {
    return new ArticleViewModel_Factory(mediaModelProvider, personalServiceProvider);
  }

  /**
   * Usable without providers when the caller already holds both dependencies; the argument order
   * matches ArticleViewModel's constructor.
   */
  public static ArticleViewModel newInstance(MediaModel mediaModel, ShareService personalService) {
    return new ArticleViewModel(mediaModel, personalService);
  }
}
