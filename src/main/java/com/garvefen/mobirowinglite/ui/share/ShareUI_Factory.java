/*
 * Creates ShareUI objects that need no dependencies; a single factory instance serves every
 * caller.
 */
package com.garvefen.mobirowinglite.ui.share;

import dagger.internal.Factory;

public final class ShareUI_Factory implements Factory<ShareUI> {
  /**
   * The factory holds no state, so create() can always return this one instance.
   */
  private static final ShareUI_Factory INSTANCE = new ShareUI_Factory();

  @Override
  public ShareUI get() {
    return provideInstance();
  }

  /**
   * Returns a new ShareUI on every call.
   */
  public static ShareUI provideInstance() {
    return new ShareUI();
  }

  public static ShareUI_Factory create() {
    return INSTANCE;
  }

  public static ShareUI newShareUI() {
    return new ShareUI();
  }
}
