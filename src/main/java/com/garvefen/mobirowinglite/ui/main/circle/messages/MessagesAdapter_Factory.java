/*
 * Hands out MessagesAdapter objects for Dagger; get(), provideInstance() and newMessagesAdapter()
 * each call the no-argument constructor, so every call yields a new adapter.
 */
package com.garvefen.mobirowinglite.ui.main.circle.messages;

import dagger.internal.Factory;

public final class MessagesAdapter_Factory implements Factory<MessagesAdapter> {
  /**
   * The factory holds no state, so create() returns this single shared instance.
   */
  private static final MessagesAdapter_Factory INSTANCE = new MessagesAdapter_Factory();

  @Override
  public MessagesAdapter get() {
    return provideInstance();
  }

  public static MessagesAdapter provideInstance() {
    return new MessagesAdapter();
  }

  public static MessagesAdapter_Factory create() {
    return INSTANCE;
  }

  public static MessagesAdapter newMessagesAdapter() {
    return new MessagesAdapter();
  }
}
