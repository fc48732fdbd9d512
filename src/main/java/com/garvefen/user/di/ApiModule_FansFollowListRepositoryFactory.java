/*
 * Provides FansFollowListRepository, built from a NewProfileService rather than from Retrofit
 * directly: get() resolves newProfileServiceProvider and passes the service with the held
 * ApiModule to fansFollowListRepository, which delegates to the module and rejects null.
 */
package com.garvefen.user.di;

import com.garvefen.user.data.service.NewProfileService;
import com.garvefen.user.ui.follow.FansFollowListRepository;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApiModule_FansFollowListRepositoryFactory implements Provider<FansFollowListRepository> {
  private final ApiModule module;

  /**
   * Its get() runs on every call to this factory's get(), so whether the service is shared or
   * fresh is decided by the provider passed in, not here.
   */
  private final Provider<NewProfileService> newProfileServiceProvider;

  public ApiModule_FansFollowListRepositoryFactory(ApiModule module,
      Provider<NewProfileService> newProfileServiceProvider) {
    this.module = module;
    this.newProfileServiceProvider = newProfileServiceProvider;
  }

  @Override
  public FansFollowListRepository get() {
    return fansFollowListRepository(module, newProfileServiceProvider.get());
  }

  public static ApiModule_FansFollowListRepositoryFactory create(ApiModule module,
      Provider<NewProfileService> newProfileServiceProvider) {
    return new ApiModule_FansFollowListRepositoryFactory(module, newProfileServiceProvider);
  }

  public static FansFollowListRepository fansFollowListRepository(ApiModule instance,
      NewProfileService newProfileService) {
    return Preconditions.checkNotNull(instance.fansFollowListRepository(newProfileService));
  }
}
