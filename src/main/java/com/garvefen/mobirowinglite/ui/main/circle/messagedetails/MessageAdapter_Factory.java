/*
 * Hands out MessageAdapter objects for Dagger; get(), provideInstance() and newMessageAdapter()
 * each call the no-argument constructor, so every call yields a new adapter.
 */
package com.garvefen.mobirowinglite.ui.main.circle.messagedetails;

import dagger.internal.Factory;

public final class MessageAdapter_Factory implements Factory<MessageAdapter> {
  /**
   * The factory holds no state, so create() returns this single shared instance.
   */
  private static final MessageAdapter_Factory INSTANCE = new MessageAdapter_Factory();

  @Override
  public MessageAdapter get() {
    return provideInstance();
  }

  public static MessageAdapter provideInstance() {
    return new MessageAdapter();
  }

  public static MessageAdapter_Factory create() {
    return INSTANCE;
  }

  public static MessageAdapter newMessageAdapter() {
    return new MessageAdapter();
  }
}
