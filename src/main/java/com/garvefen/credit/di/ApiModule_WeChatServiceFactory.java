package com.garvefen.credit.di;

import com.garvefen.credit.data.service.WeChatService;

import eb.b_2;

import jc.a_2;

import retrofit2.Retrofit;

/**
 * Builds a WeChatService on every get call, taking the Retrofit from retrofitProvider at that
 * moment rather than holding one.
 */
public final class ApiModule_WeChatServiceFactory implements a_2 {
  private final ApiModule module;

  private final a_2<Retrofit> retrofitProvider;

  public ApiModule_WeChatServiceFactory(ApiModule module, a_2<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public WeChatService get() {
    return weChatService(module, retrofitProvider.get());
  }

  public static ApiModule_WeChatServiceFactory create(ApiModule module,
      a_2<Retrofit> retrofitProvider) {
    return new ApiModule_WeChatServiceFactory(module, retrofitProvider);
  }

  public static WeChatService weChatService(ApiModule instance, Retrofit retrofit) {
    return b_2.c(instance.weChatService(retrofit));
  }
}
