/*
 * Provider that makes a new MessageAdapter each time get is called; the factory keeps no state, so
 * create returns the single instance held in InstanceHolder.
 */
package com.garvefen.credit.ui.support;

import javax.inject.Provider;

public final class MessageAdapter_Factory implements Provider {
  @Override
  public MessageAdapter get() {
    return newInstance();
  }

  public static MessageAdapter_Factory create() {
    return InstanceHolder.instance();
  }

  public static MessageAdapter newInstance() {
    return new MessageAdapter();
  }

  public static final class InstanceHolder {
    public static final MessageAdapter_Factory INSTANCE = new MessageAdapter_Factory();

    public static MessageAdapter_Factory instance() {
      return INSTANCE;
    }
  }
}
