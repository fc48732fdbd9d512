/*
 * Declares the method through which a Hilt component injects a ConversationsFragment's fields.
 */
package com.garvefen.message.ui.conversations;

public interface ConversationsFragment_GeneratedInjector {
  void injectConversationsFragment(ConversationsFragment conversationsFragment);
}
