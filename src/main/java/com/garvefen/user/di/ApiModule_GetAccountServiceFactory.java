/*
 * Provides AccountService from ApiModule.getAccountService, which takes no arguments, so unlike
 * the Retrofit-based factories this one holds only the module.
 */
package com.garvefen.user.di;

import com.garvefen.user.data.service.AccountService;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApiModule_GetAccountServiceFactory implements Provider<AccountService> {
  private final ApiModule module;

  public ApiModule_GetAccountServiceFactory(ApiModule module) {
    this.module = module;
  }

  @Override
  public AccountService get() {
    return getAccountService(module);
  }

  public static ApiModule_GetAccountServiceFactory create(ApiModule module) {
    return new ApiModule_GetAccountServiceFactory(module);
  }

  public static AccountService getAccountService(ApiModule instance) {
    // A null return from the module raises NullPointerException here instead of reaching a caller.
    return Preconditions.checkNotNull(instance.getAccountService());
  }
}
