/*
 * Exposes KeyModule's view-model key string as a Provider: get() and the static provide() both
 * return that constant after a null check. The factory holds no state, so create() hands out one
 * shared instance from InstanceHolder, which is built when the holder class is first initialized.
 */
package com.garvefen.message.ui.conversations;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ConversationsViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {
  @Override
  public String get() {
    return provide();
  }

  public static ConversationsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static String provide() {
    // Returns the KeyModule constant after passing it through Preconditions.
    return Preconditions.checkNotNull(ConversationsViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    public static final ConversationsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ConversationsViewModel_HiltModules_KeyModule_ProvideFactory();

    public static ConversationsViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
