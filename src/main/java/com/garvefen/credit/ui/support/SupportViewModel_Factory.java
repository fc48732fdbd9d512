/*
 * Builds a SupportViewModel from a CustomerService. get pulls a service from the stored provider
 * on every call and passes it to newInstance, so each call returns a new view model. create only
 * wraps the provider it is given.
 */
package com.garvefen.credit.ui.support;

import com.garvefen.credit.data.service.CustomerService;

import javax.inject.Provider;

public final class SupportViewModel_Factory implements Provider {
  private final Provider<CustomerService> customerServiceProvider;

  public SupportViewModel_Factory(Provider<CustomerService> customerServiceProvider) {
    this.customerServiceProvider = customerServiceProvider;
  }

  @Override
  public SupportViewModel get() {
    return newInstance(customerServiceProvider.get());
  }

  public static SupportViewModel_Factory create(
      Provider<CustomerService> customerServiceProvider) {
    return new SupportViewModel_Factory(customerServiceProvider);
  }

  public static SupportViewModel newInstance(CustomerService customerService) {
    return new SupportViewModel(customerService);
  }
}
