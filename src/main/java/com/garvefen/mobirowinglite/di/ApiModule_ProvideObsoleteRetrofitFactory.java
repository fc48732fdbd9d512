package com.garvefen.mobirowinglite.di;

import eb.b_2;

import jc.a_2;

import retrofit2.Retrofit;

/**
 * Every get() calls provideObsoleteRetrofit on the module again. This class keeps no Retrofit
 * between calls.
 */
public final class ApiModule_ProvideObsoleteRetrofitFactory implements a_2<Retrofit> {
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
    return b_2.c(instance.provideObsoleteRetrofit());
  }
}
