/*
 * Provider for DownloadAdapter, which needs no dependencies. One shared factory object builds a
 * new adapter on every get().
 */
package com.garvefen.credit.ui.download;

import javax.inject.Provider;

public final class DownloadAdapter_Factory implements Provider<DownloadAdapter> {
  @Override
  public DownloadAdapter get() {
    return newInstance();
  }

  public static DownloadAdapter_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static DownloadAdapter newInstance() {
    return new DownloadAdapter();
  }

  /**
   * The holder class defers creating INSTANCE until create() first touches it, and every later
   * create() returns that same object.
   */
  public static final class InstanceHolder {
    public static final DownloadAdapter_Factory INSTANCE = new DownloadAdapter_Factory();

    public static DownloadAdapter_Factory getInstance() {
      return INSTANCE;
    }
  }
}
