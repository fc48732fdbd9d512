/*
 * Provides NewProfileService from ApiModule.newProfileService and a Retrofit obtained through
 * retrofitProvider; NewProfileService is the dependency that ApiModule_ProfileRepositoryFactory
 * and ApiModule_FansFollowListRepositoryFactory take.
 */
package com.garvefen.user.di;

import com.garvefen.user.data.service.NewProfileService;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_NewProfileServiceFactory implements Provider<NewProfileService> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_NewProfileServiceFactory(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public NewProfileService get() {
    // Each call resolves Retrofit again and asks the module again; this factory keeps no copy of
    // the result.
    return newProfileService(module, retrofitProvider.get());
  }

  public static ApiModule_NewProfileServiceFactory create(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApiModule_NewProfileServiceFactory(module, retrofitProvider);
  }

  public static NewProfileService newProfileService(ApiModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(instance.newProfileService(retrofit));
  }
}
