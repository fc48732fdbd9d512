/*
 * Contract through which inject() in Hilt_WelcomeActivity fills WelcomeActivity's fields.
 */
package com.garvefen.mobirowinglite.ui.splash;

public interface WelcomeActivity_GeneratedInjector {
  void injectWelcomeActivity(WelcomeActivity welcomeActivity);
}
