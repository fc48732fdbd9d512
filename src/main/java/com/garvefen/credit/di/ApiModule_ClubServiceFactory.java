package com.garvefen.credit.di;

import com.garvefen.credit.data.service.ClubService;

import eb.b_2;

import jc.a_2;

import retrofit2.Retrofit;

/**
 * Builds a ClubService on every get call, taking the Retrofit from retrofitProvider at that moment
 * rather than holding one.
 */
public final class ApiModule_ClubServiceFactory implements a_2 {
  private final ApiModule module;

  private final a_2<Retrofit> retrofitProvider;

  public ApiModule_ClubServiceFactory(ApiModule module, a_2<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ClubService get() {
    return clubService(module, retrofitProvider.get());
  }

  public static ApiModule_ClubServiceFactory create(ApiModule module,
      a_2<Retrofit> retrofitProvider) {
    return new ApiModule_ClubServiceFactory(module, retrofitProvider);
  }

  public static ClubService clubService(ApiModule instance, Retrofit retrofit) {
    return b_2.c(instance.clubService(retrofit));
  }
}
