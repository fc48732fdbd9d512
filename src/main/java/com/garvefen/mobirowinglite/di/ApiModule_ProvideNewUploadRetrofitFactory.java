/*
 * Supplies the Retrofit from ApiModule.provideNewUploadRetrofit, depending on nothing but the
 * module. get() goes through the static provideNewUploadRetrofit on each call; no instance is
 * cached here, and a null from the module raises a NullPointerException.
 */
package com.garvefen.mobirowinglite.di;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_ProvideNewUploadRetrofitFactory implements Provider<Retrofit> {
  private final ApiModule module;

  public ApiModule_ProvideNewUploadRetrofitFactory(ApiModule module) {
    this.module = module;
  }

  @Override
  public Retrofit get() {
    return provideNewUploadRetrofit(module);
  }

  public static ApiModule_ProvideNewUploadRetrofitFactory create(ApiModule module) {
    return new ApiModule_ProvideNewUploadRetrofitFactory(module);
  }

  public static Retrofit provideNewUploadRetrofit(ApiModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideNewUploadRetrofit());
  }
}
