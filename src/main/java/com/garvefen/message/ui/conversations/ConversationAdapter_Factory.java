/*
 * Creates ConversationAdapter instances: each get() builds a new adapter through newInstance, and
 * create() returns the single stateless factory kept in InstanceHolder.
 */
package com.garvefen.message.ui.conversations;

import javax.inject.Provider;

public final class ConversationAdapter_Factory implements Provider {
  @Override
  public ConversationAdapter get() {
    return newInstance();
  }

  public static ConversationAdapter_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static ConversationAdapter newInstance() {
    return new ConversationAdapter();
  }

  /**
   * The nested holder class delays creating INSTANCE until getInstance is first called.
   */
  public static final class InstanceHolder {
    public static final ConversationAdapter_Factory INSTANCE = new ConversationAdapter_Factory();

    public static ConversationAdapter_Factory getInstance() {
      return INSTANCE;
    }
  }
}
