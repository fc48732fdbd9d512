/*
 * Supplies a ClubService by passing a Retrofit from the held provider to the module's clubService
 * method. The get method does not cache, so each call fetches a Retrofit and asks the module
 * again.
 */
package com.garvefen.credit.di;

import com.garvefen.credit.data.service.ClubService;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_ClubServiceFactory implements Provider {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ClubServiceFactory(ApiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ClubService get() {
    return clubService(module, retrofitProvider.get());
  }

  public static ApiModule_ClubServiceFactory create(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ClubServiceFactory(module, retrofitProvider);
  }

  public static ClubService clubService(ApiModule instance, Retrofit retrofit) {
    // Throws if the module method returns null instead of handing null to the caller.
    return Preconditions.checkNotNullFromProvides(instance.clubService(retrofit));
  }
}
