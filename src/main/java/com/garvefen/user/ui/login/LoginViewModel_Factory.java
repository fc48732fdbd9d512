/*
 * Builds a LoginViewModel around a UserModel. get fetches the model from userModelProvider and
 * creates a fresh view model on each call, while newInstance serves callers that already hold a
 * UserModel.
 */
package com.garvefen.user.ui.login;

import com.garvefen.user.UserModel;

import javax.inject.Provider;

public final class LoginViewModel_Factory implements Provider<LoginViewModel> {
  private final Provider<UserModel> userModelProvider;

  public LoginViewModel_Factory(Provider<UserModel> userModelProvider) {
    this.userModelProvider = userModelProvider;
  }

  @Override
  public LoginViewModel get() {
    return newInstance(userModelProvider.get());
  }

  public static LoginViewModel_Factory create(Provider<UserModel> userModelProvider) {
    return new LoginViewModel_Factory(userModelProvider);
  }

  public static LoginViewModel newInstance(UserModel userModel) {
    return new LoginViewModel(userModel);
  }
}
