package com.garvefen.mobirowinglite.di;

import com.garvefen.mobirowinglite.data.service.ShareService;

import eb.b_2;

import jc.a_2;

import retrofit2.Retrofit;

/**
 * Each get() fetches a Retrofit from retrofitProvider and builds a ShareService from it. No
 * instance is kept here.
 */
public final class ApiModule_ShareServiceFactory implements a_2<ShareService> {
  private final ApiModule module;

  private final a_2<Retrofit> retrofitProvider;

  public ApiModule_ShareServiceFactory(ApiModule module, a_2<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ShareService get() {
    return shareService(module, retrofitProvider.get());
  }

  public static ApiModule_ShareServiceFactory create(ApiModule module,
      a_2<Retrofit> retrofitProvider) {
    return new ApiModule_ShareServiceFactory(module, retrofitProvider);
  }

  /**
   * Static entry point for callers that already hold a Retrofit.
   */
  public static ShareService shareService(ApiModule instance, Retrofit retrofit) {
    return b_2.c(instance.shareService(retrofit));
  }
}
