/*
 * Supplies a WeChatService: get pulls a Retrofit from the provider and hands it, with the module,
 * to the static weChatService method, which code already holding both can also call directly.
 */
package com.garvefen.credit.di;

import com.garvefen.credit.data.service.WeChatService;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_WeChatServiceFactory implements Provider {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_WeChatServiceFactory(ApiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public WeChatService get() {
    return weChatService(module, retrofitProvider.get());
  }

  public static ApiModule_WeChatServiceFactory create(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApiModule_WeChatServiceFactory(module, retrofitProvider);
  }

  public static WeChatService weChatService(ApiModule instance, Retrofit retrofit) {
    // A null from the module method raises an error here rather than being returned.
    return Preconditions.checkNotNullFromProvides(instance.weChatService(retrofit));
  }
}
