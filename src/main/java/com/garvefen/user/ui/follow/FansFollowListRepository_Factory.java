package com.garvefen.user.ui.follow;

import com.garvefen.user.data.service.NewProfileService;

import jc.a_2;

/**
 * The service is fetched from its provider only when get() runs, not when this factory is built.
 */
public final class FansFollowListRepository_Factory implements a_2 {
  private final a_2<NewProfileService> profileServiceProvider;

  public FansFollowListRepository_Factory(a_2<NewProfileService> profileServiceProvider) {
    this.profileServiceProvider = profileServiceProvider;
  }

  @Override
  public FansFollowListRepository get() {
    return newInstance(profileServiceProvider.get());
  }

  public static FansFollowListRepository_Factory create(
      a_2<NewProfileService> profileServiceProvider) {
    return new FansFollowListRepository_Factory(profileServiceProvider);
  }

  /**
   * Lets a caller that already holds a service build the repository without a provider.
   */
  public static FansFollowListRepository newInstance(NewProfileService profileService) {
    return new FansFollowListRepository(profileService);
  }
}
