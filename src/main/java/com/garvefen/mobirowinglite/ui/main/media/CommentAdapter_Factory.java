/*
 * Provider that creates a fresh CommentAdapter on every get(). create() always returns one shared
 * factory instance.
 */
package com.garvefen.mobirowinglite.ui.main.media;

import javax.inject.Provider;

public final class CommentAdapter_Factory implements Provider<CommentAdapter> {
  @Override
  public CommentAdapter get() {
    return newInstance();
  }

  public static CommentAdapter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CommentAdapter newInstance() {
    return new CommentAdapter();
  }

  public static final class InstanceHolder {
    /**
     * Lazily created by the holder idiom on the first create() call.
     */
    public static final CommentAdapter_Factory INSTANCE = new CommentAdapter_Factory();
  }
}
