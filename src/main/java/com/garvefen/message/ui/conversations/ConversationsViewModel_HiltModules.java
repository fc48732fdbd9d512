/*
 * Holds two Hilt module declarations for ConversationsViewModel. BindsModule declares binds, which
 * takes the concrete view model and returns it as a ViewModel. KeyModule returns the class's fully
 * qualified name as a String. The outer class and both nested classes have private constructors.
 */
package com.garvefen.message.ui.conversations;

import androidx.lifecycle.ViewModel;

public final class ConversationsViewModel_HiltModules {
  private ConversationsViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(ConversationsViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "com.garvefen.message.ui.conversations.ConversationsViewModel";
    }
  }
}
