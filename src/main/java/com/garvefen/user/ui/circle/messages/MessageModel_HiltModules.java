/*
 * Holds the Hilt wiring for MessageModel: BindsModule maps it to the ViewModel type, and KeyModule
 * supplies its fully qualified class name as a string key.
 */
package com.garvefen.user.ui.circle.messages;

import androidx.lifecycle.ViewModel;

public final class MessageModel_HiltModules {
  private MessageModel_HiltModules() {
  }

  public static abstract class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(MessageModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "com.garvefen.user.ui.circle.messages.MessageModel";
    }
  }
}
