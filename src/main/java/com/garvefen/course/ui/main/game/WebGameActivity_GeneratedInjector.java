/*
 * Declares the call that injects a WebGameActivity's members from its component.
 */
package com.garvefen.course.ui.main.game;

public interface WebGameActivity_GeneratedInjector {
  void injectWebGameActivity(WebGameActivity webGameActivity);
}
