/*
 * Supplies the Retrofit returned by ApiModule.provideObsoleteRetrofit, holding only the module.
 * Each get() calls the static provideObsoleteRetrofit afresh, nothing is cached in this class, and
 * a null return throws a NullPointerException.
 */
package com.garvefen.mobirowinglite.di;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_ProvideObsoleteRetrofitFactory implements Provider<Retrofit> {
  private final ApiModule module;

  public ApiModule_ProvideObsoleteRetrofitFactory(ApiModule module) {
    this.module = module;
  }

  @Override
  public Retrofit get() {
    return provideObsoleteRetrofit(module);
  }

  public static ApiModule_ProvideObsoleteRetrofitFactory create(ApiModule module) {
    return new ApiModule_ProvideObsoleteRetrofitFactory(module);
  }

  public static Retrofit provideObsoleteRetrofit(ApiModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideObsoleteRetrofit());
  }
}
