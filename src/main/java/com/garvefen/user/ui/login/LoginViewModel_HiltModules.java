/*
 * Groups two holders: BindsModule exposes LoginViewModel as a ViewModel, and KeyModule returns
 * that view model's fully qualified class name.
 */
package com.garvefen.user.ui.login;

import androidx.lifecycle.ViewModel;

public final class LoginViewModel_HiltModules {
  private LoginViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(LoginViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "com.garvefen.user.ui.login.LoginViewModel";
    }
  }
}
