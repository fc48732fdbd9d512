/*
 * Builds UserModel from two service providers. create stores them, and each get pulls one
 * UserService and one AccountService and passes them to newInstance in that order.
 */
package com.garvefen.user;

import com.garvefen.user.data.service.AccountService;
import com.garvefen.user.data.service.UserService;

import javax.inject.Provider;

public final class UserModel_Factory implements Provider<UserModel> {
  private final Provider<UserService> userServiceProvider;

  private final Provider<AccountService> accountServiceProvider;

  public UserModel_Factory(Provider<UserService> userServiceProvider,
      Provider<AccountService> accountServiceProvider) {
    this.userServiceProvider = userServiceProvider;
    this.accountServiceProvider = accountServiceProvider;
  }

  @Override
  public UserModel get() {
    // Both providers are read on every call, user service first. The argument order must match
    // UserModel's constructor, or the two services would be swapped.
    return newInstance(userServiceProvider.get(), accountServiceProvider.get());
  }

  public static UserModel_Factory create(Provider<UserService> userServiceProvider,
      Provider<AccountService> accountServiceProvider) {
    return new UserModel_Factory(userServiceProvider, accountServiceProvider);
  }

  public static UserModel newInstance(UserService userService, AccountService accountService) {
    return new UserModel(userService, accountService);
  }
}
