/*
 * Provider that creates a fresh ArticleAdapter on every get(). create() always returns one shared
 * factory instance.
 */
package com.garvefen.mobirowinglite.ui.main.media;

import javax.inject.Provider;

public final class ArticleAdapter_Factory implements Provider<ArticleAdapter> {
  @Override
  public ArticleAdapter get() {
    return newInstance();
  }

  public static ArticleAdapter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ArticleAdapter newInstance() {
    return new ArticleAdapter();
  }

  public static final class InstanceHolder {
    /**
     * Built lazily by the holder idiom the first time create() reads INSTANCE.
     */
    public static final ArticleAdapter_Factory INSTANCE = new ArticleAdapter_Factory();
  }
}
