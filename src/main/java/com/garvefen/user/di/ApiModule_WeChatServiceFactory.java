/*
 * Provides WeChatService from ApiModule.weChatService, which takes no Retrofit, so the factory
 * holds only the module and calls it on each get().
 */
package com.garvefen.user.di;

import com.garvefen.user.data.service.WeChatService;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApiModule_WeChatServiceFactory implements Provider<WeChatService> {
  private final ApiModule module;

  public ApiModule_WeChatServiceFactory(ApiModule module) {
    this.module = module;
  }

  @Override
  public WeChatService get() {
    return weChatService(module);
  }

  public static ApiModule_WeChatServiceFactory create(ApiModule module) {
    return new ApiModule_WeChatServiceFactory(module);
  }

  public static WeChatService weChatService(ApiModule instance) {
    // A null from the module becomes a NullPointerException here rather than being returned.
    return Preconditions.checkNotNull(instance.weChatService());
  }
}
