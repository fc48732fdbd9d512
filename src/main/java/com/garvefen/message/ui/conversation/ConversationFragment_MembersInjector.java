/*
 * Fills ConversationFragment's messageAdapter field from a Provider of MessageAdapter.
 * injectMembers fetches one adapter per call and passes it to the static injectMessageAdapter,
 * which writes the field directly. That field must therefore be accessible from this package.
 */
package com.garvefen.message.ui.conversation;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class ConversationFragment_MembersInjector implements MembersInjector<ConversationFragment> {
  private final Provider<MessageAdapter> messageAdapterProvider;

  public ConversationFragment_MembersInjector(Provider<MessageAdapter> messageAdapterProvider) {
    this.messageAdapterProvider = messageAdapterProvider;
  }

  public static MembersInjector<ConversationFragment> create(
      Provider<MessageAdapter> messageAdapterProvider) {
    return new ConversationFragment_MembersInjector(messageAdapterProvider);
  }

  @Override
  public void injectMembers(ConversationFragment instance) {
    injectMessageAdapter(instance, messageAdapterProvider.get());
  }

  public static void injectMessageAdapter(ConversationFragment instance,
      MessageAdapter messageAdapter) {
    instance.messageAdapter = messageAdapter;
  }
}
