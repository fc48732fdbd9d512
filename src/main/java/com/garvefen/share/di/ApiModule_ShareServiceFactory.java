/*
 * Builds a ShareService for Dagger: each get() pulls a Retrofit from its provider and passes it to
 * the module's shareService method, and the factory keeps no copy, so every get() calls the module
 * again.
 */
package com.garvefen.share.di;

import com.garvefen.share.data.service.ShareService;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_ShareServiceFactory implements Provider<ShareService> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ShareServiceFactory(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ShareService get() {
    return shareService(module, retrofitProvider.get());
  }

  public static ApiModule_ShareServiceFactory create(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ShareServiceFactory(module, retrofitProvider);
  }

  public static ShareService shareService(ApiModule instance, Retrofit retrofit) {
    // checkNotNullFromProvides makes a null return from the module fail here, when the service is
    // provided, instead of surfacing later in whoever uses it.
    return Preconditions.checkNotNullFromProvides(instance.shareService(retrofit));
  }
}
