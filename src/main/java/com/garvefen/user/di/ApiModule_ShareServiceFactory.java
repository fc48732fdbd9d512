/*
 * Provides ShareService: get() fetches a Retrofit from retrofitProvider and the static
 * shareService builds the service through ApiModule.shareService, then null-checks it.
 */
package com.garvefen.user.di;

import com.garvefen.user.data.service.ShareService;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_ShareServiceFactory implements Provider<ShareService> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  /**
   * The constructor only stores its arguments; neither is checked for null, so a null module or
   * provider fails later, inside get().
   */
  public ApiModule_ShareServiceFactory(ApiModule module, Provider<Retrofit> retrofitProvider) {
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
    return Preconditions.checkNotNull(instance.shareService(retrofit));
  }
}
