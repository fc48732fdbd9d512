package com.garvefen.mobirowinglite.di;

import eb.b_2;

import jc.a_2;

import retrofit2.Retrofit;

/**
 * Every get() calls provideAdminRetrofit on the module again. This class holds no Retrofit between
 * calls.
 */
public final class ApiModule_ProvideAdminRetrofitFactory implements a_2<Retrofit> {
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
    return b_2.c(instance.provideAdminRetrofit());
  }
}
