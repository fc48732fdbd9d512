/*
 * Creates MessageAdapter instances: get() calls the no-argument constructor on every call, while
 * create() returns the one shared factory held by InstanceHolder, since the factory itself holds
 * no state.
 */
package com.garvefen.message.ui.conversation;

import javax.inject.Provider;

public final class MessageAdapter_Factory implements Provider {
  @Override
  public MessageAdapter get() {
    return newInstance();
  }

  public static MessageAdapter_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static MessageAdapter newInstance() {
    return new MessageAdapter();
  }

  public static final class InstanceHolder {
    public static final MessageAdapter_Factory INSTANCE = new MessageAdapter_Factory();

    public static MessageAdapter_Factory getInstance() {
      return INSTANCE;
    }
  }
}
