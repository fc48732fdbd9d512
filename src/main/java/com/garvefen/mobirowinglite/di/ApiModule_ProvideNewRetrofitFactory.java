/*
 * Supplies the Retrofit produced by ApiModule.provideNewRetrofit, with the module as its only
 * input. Every get() delegates to the static provideNewRetrofit, which rejects a null from the
 * module with a NullPointerException.
 */
package com.garvefen.mobirowinglite.di;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_ProvideNewRetrofitFactory implements Provider<Retrofit> {
  private final ApiModule module;

  public ApiModule_ProvideNewRetrofitFactory(ApiModule module) {
    this.module = module;
  }

  @Override
  public Retrofit get() {
    return provideNewRetrofit(module);
  }

  public static ApiModule_ProvideNewRetrofitFactory create(ApiModule module) {
    return new ApiModule_ProvideNewRetrofitFactory(module);
  }

  public static Retrofit provideNewRetrofit(ApiModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideNewRetrofit());
  }
}
