/*
 * Contract a Dagger component implements to inject dependencies into a ChatFragment.
 */
package com.garvefen.user.ui.circle.messages;

public interface ChatFragment_GeneratedInjector {
    void injectChatFragment(ChatFragment fragment);
}
