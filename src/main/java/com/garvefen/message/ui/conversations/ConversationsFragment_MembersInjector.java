/*
 * Fills ConversationsFragment's conversationAdapter field. injectMembers pulls one
 * ConversationAdapter from the provider on each call and passes it to injectConversationAdapter,
 * which assigns the field directly. The field must therefore be accessible from this package, and
 * the provider decides whether repeated injections share one adapter.
 */
package com.garvefen.message.ui.conversations;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class ConversationsFragment_MembersInjector implements MembersInjector<ConversationsFragment> {
  private final Provider<ConversationAdapter> conversationAdapterProvider;

  public ConversationsFragment_MembersInjector(
      Provider<ConversationAdapter> conversationAdapterProvider) {
    this.conversationAdapterProvider = conversationAdapterProvider;
  }

  public static MembersInjector<ConversationsFragment> create(
      Provider<ConversationAdapter> conversationAdapterProvider) {
    return new ConversationsFragment_MembersInjector(conversationAdapterProvider);
  }

  @Override
  public void injectMembers(ConversationsFragment instance) {
    injectConversationAdapter(instance, conversationAdapterProvider.get());
  }

  public static void injectConversationAdapter(ConversationsFragment instance,
      ConversationAdapter conversationAdapter) {
    instance.conversationAdapter = conversationAdapter;
  }
}
