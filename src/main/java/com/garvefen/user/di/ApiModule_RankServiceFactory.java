/*
 * Provides RankService by fetching a Retrofit through retrofitProvider and passing it with the
 * stored ApiModule to the static rankService, which calls ApiModule.rankService.
 */
package com.garvefen.user.di;

import com.garvefen.user.data.service.RankService;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_RankServiceFactory implements Provider<RankService> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_RankServiceFactory(ApiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public RankService get() {
    // No result is cached, so each call repeats both the Retrofit lookup and the module call.
    return rankService(module, retrofitProvider.get());
  }

  public static ApiModule_RankServiceFactory create(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApiModule_RankServiceFactory(module, retrofitProvider);
  }

  public static RankService rankService(ApiModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(instance.rankService(retrofit));
  }
}
