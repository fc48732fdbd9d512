/*
 * Supplies a CurrencyService by passing a Retrofit from retrofitProvider to
 * ApiModule.currencyService. get() fetches the Retrofit anew on every call and delegates to the
 * static currencyService, which can also be called directly with a module and a Retrofit already
 * in hand.
 */
package com.garvefen.mobirowinglite.di;

import com.garvefen.fitnessbase.data.service.CurrencyService;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_CurrencyServiceFactory implements Provider<CurrencyService> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_CurrencyServiceFactory(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CurrencyService get() {
    return currencyService(module, retrofitProvider.get());
  }

  public static ApiModule_CurrencyServiceFactory create(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApiModule_CurrencyServiceFactory(module, retrofitProvider);
  }

  public static CurrencyService currencyService(ApiModule instance, Retrofit retrofit) {
    // A null from the module throws a NullPointerException here rather than reaching the caller.
    return Preconditions.checkNotNullFromProvides(instance.currencyService(retrofit));
  }
}
