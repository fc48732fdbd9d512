/*
 * Builds a FansFollowListRepository by pulling a NewProfileService from the wrapped provider and
 * passing it to the repository's constructor.
 */
package com.garvefen.user.ui.follow;

import com.garvefen.user.data.service.NewProfileService;

import javax.inject.Provider;

public final class FansFollowListRepository_Factory implements Provider {
  private final Provider<NewProfileService> profileServiceProvider;

  public FansFollowListRepository_Factory(Provider<NewProfileService> profileServiceProvider) {
    this.profileServiceProvider = profileServiceProvider;
  }

  @Override
  public FansFollowListRepository get() {
    // The provider is asked for the service on each get(), so every repository built here receives
    // whatever that provider returns at that moment.
    return newInstance(profileServiceProvider.get());
  }

  public static FansFollowListRepository_Factory create(
      Provider<NewProfileService> profileServiceProvider) {
    return new FansFollowListRepository_Factory(profileServiceProvider);
  }

  public static FansFollowListRepository newInstance(NewProfileService profileService) {
    return new FansFollowListRepository(profileService);
  }
}
