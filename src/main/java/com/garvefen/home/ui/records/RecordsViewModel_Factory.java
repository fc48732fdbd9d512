/*
 * Builds a RecordsViewModel on each get by pulling a ProfileService from the stored provider and
 * passing it to the constructor, so every call yields a new view model. create wraps a provider,
 * while newInstance takes an already resolved service.
 */
package com.garvefen.home.ui.records;

import com.garvefen.user.data.service.ProfileService;

import javax.inject.Provider;

public final class RecordsViewModel_Factory implements Provider<RecordsViewModel> {
  private final Provider<ProfileService> profileServiceProvider;

  public RecordsViewModel_Factory(Provider<ProfileService> profileServiceProvider) {
    this.profileServiceProvider = profileServiceProvider;
  }

  @Override
  public RecordsViewModel get() {
    return newInstance(profileServiceProvider.get());
  }

  public static RecordsViewModel_Factory create(
      Provider<ProfileService> profileServiceProvider) {
    return new RecordsViewModel_Factory(profileServiceProvider);
  }

  public static RecordsViewModel newInstance(ProfileService profileService) {
    return new RecordsViewModel(profileService);
  }
}
