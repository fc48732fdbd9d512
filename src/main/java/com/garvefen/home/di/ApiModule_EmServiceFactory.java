package com.garvefen.home.di;

import com.garvefen.home.data.service.EMService;

import eb.b_2;

import jc.a_2;

import retrofit2.Retrofit;

/**
 * Provides EMService by asking the module to build it from a Retrofit instance, which is read from
 * the provider again on every get call.
 */
public final class ApiModule_EmServiceFactory implements a_2 {
  private final ApiModule module;

  private final a_2<Retrofit> retrofitProvider;

  public ApiModule_EmServiceFactory(ApiModule module, a_2<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public EMService get() {
    return emService(module, retrofitProvider.get());
  }

  public static ApiModule_EmServiceFactory create(ApiModule module,
      a_2<Retrofit> retrofitProvider) {
    return new ApiModule_EmServiceFactory(module, retrofitProvider);
  }

  /**
   * Static form lets a caller pass Retrofit directly; the module's result goes through b_2.c
   * before it is returned.
   */
  public static EMService emService(ApiModule instance, Retrofit retrofit) {
    return b_2.c(instance.emService(retrofit));
  }
}
