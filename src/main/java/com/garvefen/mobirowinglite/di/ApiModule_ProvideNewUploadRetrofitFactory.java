package com.garvefen.mobirowinglite.di;

import eb.b_2;

import jc.a_2;

import retrofit2.Retrofit;

/**
 * Every get() calls provideNewUploadRetrofit on the module again. This class keeps no Retrofit
 * between calls.
 */
public final class ApiModule_ProvideNewUploadRetrofitFactory implements a_2<Retrofit> {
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
    return b_2.c(instance.provideNewUploadRetrofit());
  }
}
