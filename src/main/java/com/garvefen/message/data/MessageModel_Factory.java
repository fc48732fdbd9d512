/*
 * Builds a MessageModel from a MessageService. get() asks the provider for a service on every call
 * and wraps it in a new model, so repeated calls give separate model instances.
 */
package com.garvefen.message.data;

import javax.inject.Provider;

public final class MessageModel_Factory implements Provider<MessageModel> {
  private final Provider<MessageService> messageServiceProvider;

  public MessageModel_Factory(Provider<MessageService> messageServiceProvider) {
    this.messageServiceProvider = messageServiceProvider;
  }

  @Override
  public MessageModel get() {
    return newInstance(messageServiceProvider.get());
  }

  public static MessageModel_Factory create(Provider<MessageService> messageServiceProvider) {
    return new MessageModel_Factory(messageServiceProvider);
  }

  /**
   * Needs no provider, so code that already holds a service can build a model directly.
   */
  public static MessageModel newInstance(MessageService messageService) {
    return new MessageModel(messageService);
  }
}
