package com.garvefen.credit.di;

import com.garvefen.credit.data.service.CustomerService;

import eb.b_2;

import jc.a_2;

/**
 * Needs only the module, since customerService takes no Retrofit; a new call to the module is made
 * on every get.
 */
public final class ApiModule_CustomerServiceFactory implements a_2 {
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
    return b_2.c(instance.customerService());
  }
}
