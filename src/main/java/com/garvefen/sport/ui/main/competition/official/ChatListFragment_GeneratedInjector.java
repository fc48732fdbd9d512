package com.garvefen.sport.ui.main.competition.official;

/**
 * A component casts to this type to fill the members of a ChatListFragment.
 */
public interface ChatListFragment_GeneratedInjector {
  void injectChatListFragment(ChatListFragment chatListFragment);
}
