/*
 * Declares one method through which a component injects a MessageFragment.
 */
package com.garvefen.user.ui.message;

public interface MessageFragment_GeneratedInjector {
  void injectMessageFragment(MessageFragment messageFragment);
}
