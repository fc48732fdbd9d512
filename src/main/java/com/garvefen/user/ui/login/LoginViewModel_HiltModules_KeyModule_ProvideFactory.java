/*
 * Supplies the LoginViewModel key string from LoginViewModel_HiltModules.KeyModule. Every get
 * returns the same constant, and create hands out one shared factory kept in InstanceHolder.
 */
package com.garvefen.user.ui.login;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class LoginViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<String> {
  @Override
  public String get() {
    return provide();
  }

  public static LoginViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static String provide() {
    // checkNotNull would throw NullPointerException on a null key, but provide currently returns a
    // literal, so it passes.
    return Preconditions.checkNotNull(LoginViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    /**
     * Created when InstanceHolder is first initialized, on the first getInstance call.
     */
    public static final LoginViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LoginViewModel_HiltModules_KeyModule_ProvideFactory();

    public static LoginViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
