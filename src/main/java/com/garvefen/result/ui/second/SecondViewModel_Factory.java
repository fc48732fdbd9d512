/*
 * Builds SecondViewModel instances from a SecondService provider. Each get call takes a service
 * from the provider and passes it to newInstance. create wraps the provider, and newInstance
 * builds a view model from a service already in hand.
 */
package com.garvefen.result.ui.second;

import com.garvefen.result.service.SecondService;

import javax.inject.Provider;

public final class SecondViewModel_Factory implements Provider<SecondViewModel> {
  private final Provider<SecondService> secondServiceProvider;

  public SecondViewModel_Factory(Provider<SecondService> secondServiceProvider) {
    this.secondServiceProvider = secondServiceProvider;
  }

  @Override
  public SecondViewModel get() {
    // The provider is read on every call, so sharing of the service depends on its scope.
    return newInstance(secondServiceProvider.get());
  }

  public static SecondViewModel_Factory create(Provider<SecondService> secondServiceProvider) {
    return new SecondViewModel_Factory(secondServiceProvider);
  }

  public static SecondViewModel newInstance(SecondService secondService) {
    return new SecondViewModel(secondService);
  }
}
