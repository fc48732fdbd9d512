/*
 * Provides ProfileRepository from a NewProfileService: get() resolves newProfileServiceProvider,
 * then profileRepository passes that service to ApiModule.profileRepository and null-checks what
 * comes back. No Retrofit is handled here directly.
 */
package com.garvefen.user.di;

import com.garvefen.user.data.service.NewProfileService;
import com.garvefen.user.ui.profiledetail.ProfileRepository;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApiModule_ProfileRepositoryFactory implements Provider<ProfileRepository> {
  private final ApiModule module;

  private final Provider<NewProfileService> newProfileServiceProvider;

  public ApiModule_ProfileRepositoryFactory(ApiModule module,
      Provider<NewProfileService> newProfileServiceProvider) {
    this.module = module;
    this.newProfileServiceProvider = newProfileServiceProvider;
  }

  @Override
  public ProfileRepository get() {
    return profileRepository(module, newProfileServiceProvider.get());
  }

  public static ApiModule_ProfileRepositoryFactory create(ApiModule module,
      Provider<NewProfileService> newProfileServiceProvider) {
    return new ApiModule_ProfileRepositoryFactory(module, newProfileServiceProvider);
  }

  /**
   * The static form lets a caller supply the module and service themselves; if
   * ApiModule.profileRepository returns null, Preconditions.checkNotNull throws
   * NullPointerException.
   */
  public static ProfileRepository profileRepository(ApiModule instance,
      NewProfileService newProfileService) {
    return Preconditions.checkNotNull(instance.profileRepository(newProfileService));
  }
}
