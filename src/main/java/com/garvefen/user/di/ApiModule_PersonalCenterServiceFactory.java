/*
 * Provides PersonalCenterService on demand by handing a Retrofit from retrofitProvider and the
 * stored ApiModule to the static personalCenterService, which delegates to
 * ApiModule.personalCenterService.
 */
package com.garvefen.user.di;

import com.garvefen.user.data.service.PersonalCenterService;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_PersonalCenterServiceFactory implements Provider<PersonalCenterService> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_PersonalCenterServiceFactory(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PersonalCenterService get() {
    // The Retrofit is fetched on each call rather than in the constructor, so a provider that
    // fails surfaces here, not when the factory is built.
    return personalCenterService(module, retrofitProvider.get());
  }

  public static ApiModule_PersonalCenterServiceFactory create(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApiModule_PersonalCenterServiceFactory(module, retrofitProvider);
  }

  public static PersonalCenterService personalCenterService(ApiModule instance,
      Retrofit retrofit) {
    return Preconditions.checkNotNull(instance.personalCenterService(retrofit));
  }
}
