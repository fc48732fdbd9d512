/*
 * Creates MessagesAdapter instances with its no-argument constructor. create returns one shared
 * factory held in InstanceHolder, while each get call still builds a new adapter.
 */
package com.garvefen.user.ui.circle.messages;

import javax.inject.Provider;

public final class MessagesAdapter_Factory implements Provider<MessagesAdapter> {
  @Override
  public MessagesAdapter get() {
    return newInstance();
  }

  public static MessagesAdapter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MessagesAdapter newInstance() {
    return new MessagesAdapter();
  }

  public static final class InstanceHolder {
    public static final MessagesAdapter_Factory INSTANCE = new MessagesAdapter_Factory();
  }
}
