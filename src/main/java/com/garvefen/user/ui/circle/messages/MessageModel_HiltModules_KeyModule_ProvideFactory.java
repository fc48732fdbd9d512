/*
 * Provides the MessageModel key string from MessageModel_HiltModules.KeyModule through one shared
 * factory instance. provide wraps the value in checkNotNullFromProvides, so a null from the module
 * throws instead of flowing into the binding.
 */
package com.garvefen.user.ui.circle.messages;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MessageModel_HiltModules_KeyModule_ProvideFactory implements Provider<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MessageModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(MessageModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    public static final MessageModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MessageModel_HiltModules_KeyModule_ProvideFactory();
  }
}
