/*
 * Declares the call that injects dependencies into a LoginFragment.
 */
package com.garvefen.user.ui.login;

public interface LoginFragment_GeneratedInjector {
  void injectLoginFragment(LoginFragment loginFragment);
}
