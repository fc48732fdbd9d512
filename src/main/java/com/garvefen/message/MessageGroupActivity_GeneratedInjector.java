/*
 * Hilt_MessageGroupActivity casts its component to this interface to inject MessageGroupActivity.
 */
package com.garvefen.message;

public interface MessageGroupActivity_GeneratedInjector {
  void injectMessageGroupActivity(MessageGroupActivity messageGroupActivity);
}
