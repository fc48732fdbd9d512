/*
 * Provides ProfileService, a different type from NewProfileService, by passing a Retrofit from
 * retrofitProvider to ApiModule.profileService via the static profileService.
 */
package com.garvefen.user.di;

import com.garvefen.user.data.service.ProfileService;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_ProfileServiceFactory implements Provider<ProfileService> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProfileServiceFactory(ApiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ProfileService get() {
    return profileService(module, retrofitProvider.get());
  }

  public static ApiModule_ProfileServiceFactory create(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProfileServiceFactory(module, retrofitProvider);
  }

  /**
   * The module builds the service; this method adds only the null check, which throws
   * NullPointerException rather than returning null.
   */
  public static ProfileService profileService(ApiModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(instance.profileService(retrofit));
  }
}
