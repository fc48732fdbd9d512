/*
 * Provider that makes a new ImageAdapter on every get using its no-argument constructor; create
 * hands back the single stateless factory kept in InstanceHolder.
 */
package com.garvefen.credit.ui.support;

import javax.inject.Provider;

public final class ImageAdapter_Factory implements Provider {
  @Override
  public ImageAdapter get() {
    return newInstance();
  }

  public static ImageAdapter_Factory create() {
    return InstanceHolder.instance();
  }

  public static ImageAdapter newInstance() {
    return new ImageAdapter();
  }

  public static final class InstanceHolder {
    public static final ImageAdapter_Factory INSTANCE = new ImageAdapter_Factory();

    public static ImageAdapter_Factory instance() {
      return INSTANCE;
    }
  }
}
