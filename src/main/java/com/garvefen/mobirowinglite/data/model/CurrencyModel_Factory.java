/*
 * Builds CurrencyModel objects on request: get() asks the held provider for a CurrencyService and
 * hands it to newInstance, which calls the model's constructor.
 */
package com.garvefen.mobirowinglite.data.model;

import com.garvefen.fitnessbase.data.service.CurrencyService;

import javax.inject.Provider;

public final class CurrencyModel_Factory implements Provider<CurrencyModel> {
  private final Provider<CurrencyService> currencyServiceProvider;

  public CurrencyModel_Factory(Provider<CurrencyService> currencyServiceProvider) {
    this.currencyServiceProvider = currencyServiceProvider;
  }

  @Override
  public CurrencyModel get() {
    // Each call builds a new model and asks the provider again, so whether models share a service
    // depends on that provider.
    return newInstance(currencyServiceProvider.get());
  }

  public static CurrencyModel_Factory create(
      Provider<CurrencyService> currencyServiceProvider) {
    return new CurrencyModel_Factory(currencyServiceProvider);
  }

  public static CurrencyModel newInstance(CurrencyService currencyService) {
    return new CurrencyModel(currencyService);
  }
}
