/*
 * Builds a SummariesViewModel on each get by pulling a ProfileService from the stored provider and
 * passing it to the constructor, so every call yields a new view model. create wraps a provider,
 * while newInstance takes an already resolved service.
 */
package com.garvefen.home.ui.summaries;

import com.garvefen.user.data.service.ProfileService;

import javax.inject.Provider;

public final class SummariesViewModel_Factory implements Provider<SummariesViewModel> {
  private final Provider<ProfileService> profileServiceProvider;

  public SummariesViewModel_Factory(Provider<ProfileService> profileServiceProvider) {
    this.profileServiceProvider = profileServiceProvider;
  }

  @Override
  public SummariesViewModel get() {
    return newInstance(profileServiceProvider.get());
  }

  public static SummariesViewModel_Factory create(
      Provider<ProfileService> profileServiceProvider) {
    return new SummariesViewModel_Factory(profileServiceProvider);
  }

  public static SummariesViewModel newInstance(ProfileService profileService) {
    return new SummariesViewModel(profileService);
  }
}
