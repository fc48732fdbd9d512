/*
 * Supplies a CustomerService from the module's no-argument customerService method, asking the
 * module again on every get call; a null result from the module fails at checkNotNullFromProvides
 * rather than being returned.
 */
package com.garvefen.credit.di;

import com.garvefen.credit.data.service.CustomerService;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApiModule_CustomerServiceFactory implements Provider {
  private final ApiModule module;

  public ApiModule_CustomerServiceFactory(ApiModule module) {
    this.module = module;
  }

  @Override
  public CustomerService get() {
    return customerService(module);
  }

  public static ApiModule_CustomerServiceFactory create(ApiModule module) {
    return new ApiModule_CustomerServiceFactory(module);
  }

  public static CustomerService customerService(ApiModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.customerService());
  }
}
