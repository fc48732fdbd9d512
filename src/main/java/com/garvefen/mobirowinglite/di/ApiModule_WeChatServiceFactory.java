/*
 * Supplies a WeChatService to Dagger built by ApiModule.weChatService. get() runs provideInstance,
 * which asks the provider for a Retrofit and passes it to proxyWeChatService. That method calls
 * the module and throws a NullPointerException with the message shown if the module returns null.
 */
package com.garvefen.mobirowinglite.di;

import com.garvefen.mobirowinglite.data.service.WeChatService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_WeChatServiceFactory implements Factory<WeChatService> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_WeChatServiceFactory(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public WeChatService get() {
    return provideInstance(module, retrofitProvider);
  }

  public static WeChatService provideInstance(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return proxyWeChatService(module, retrofitProvider.get());
  }

  /**
   * Stores the two arguments only; the Retrofit provider is first called when get() or
   * provideInstance runs.
   */
  public static ApiModule_WeChatServiceFactory create(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApiModule_WeChatServiceFactory(module, retrofitProvider);
  }

  public static WeChatService proxyWeChatService(ApiModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(instance.weChatService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
