/*
 * Supplies the Retrofit that ApiModule.provideAdminRetrofit builds, needing only the module
 * itself. Each get() call goes through the static provideAdminRetrofit, which asks the module
 * again and throws a NullPointerException if the module returns null.
 */
package com.garvefen.mobirowinglite.di;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_ProvideAdminRetrofitFactory implements Provider<Retrofit> {
  private final ApiModule module;

  public ApiModule_ProvideAdminRetrofitFactory(ApiModule module) {
    this.module = module;
  }

  @Override
  public Retrofit get() {
    return provideAdminRetrofit(module);
  }

  public static ApiModule_ProvideAdminRetrofitFactory create(ApiModule module) {
    return new ApiModule_ProvideAdminRetrofitFactory(module);
  }

  public static Retrofit provideAdminRetrofit(ApiModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideAdminRetrofit());
  }
}
