/*
 * Builds ConversationsViewModel instances: get() takes a MessageModel from its provider and passes
 * it to the constructor through newInstance, so each call yields a new view model. create only
 * wraps the provider, and nothing is fetched until get runs.
 */
package com.garvefen.message.ui.conversations;

import com.garvefen.message.data.MessageModel;

import javax.inject.Provider;

public final class ConversationsViewModel_Factory implements Provider {
  private final Provider<MessageModel> messageModelProvider;

  public ConversationsViewModel_Factory(Provider<MessageModel> messageModelProvider) {
    this.messageModelProvider = messageModelProvider;
  }

  @Override
  public ConversationsViewModel get() {
    return newInstance(messageModelProvider.get());
  }

  public static ConversationsViewModel_Factory create(Provider<MessageModel> messageModelProvider) {
    return new ConversationsViewModel_Factory(messageModelProvider);
  }

  public static ConversationsViewModel newInstance(MessageModel messageModel) {
    return new ConversationsViewModel(messageModel);
  }
}
