/*
 * Supplies a ShareService by asking ApiModule.shareService to build it on top of a Retrofit. get()
 * obtains the Retrofit from retrofitProvider and delegates to the static shareService, which a
 * caller holding both inputs can invoke directly.
 */
package com.garvefen.mobirowinglite.di;

import com.garvefen.mobirowinglite.data.service.ShareService;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_ShareServiceFactory implements Provider<ShareService> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ShareServiceFactory(ApiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ShareService get() {
    // Each call repeats the provider lookup and the module call; no result is kept.
    return shareService(module, retrofitProvider.get());
  }

  public static ApiModule_ShareServiceFactory create(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ShareServiceFactory(module, retrofitProvider);
  }

  public static ShareService shareService(ApiModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.shareService(retrofit));
  }
}
