/*
 * Supplies ProfileRepository instances. get() asks the stored provider for a NewProfileService and
 * passes it to newInstance, which runs the ProfileRepository constructor. create() only wraps the
 * provider, so no service is requested until get() runs.
 */
package com.garvefen.user.ui.profiledetail;

import com.garvefen.user.data.service.NewProfileService;

import javax.inject.Provider;

public final class ProfileRepository_Factory implements Provider<ProfileRepository> {
  private final Provider<NewProfileService> profileServiceProvider;

  public ProfileRepository_Factory(Provider<NewProfileService> profileServiceProvider) {
    this.profileServiceProvider = profileServiceProvider;
  }

  @Override
  public ProfileRepository get() {
    return newInstance(profileServiceProvider.get());
  }

  public static ProfileRepository_Factory create(
      Provider<NewProfileService> profileServiceProvider) {
    return new ProfileRepository_Factory(profileServiceProvider);
  }

  public static ProfileRepository newInstance(NewProfileService profileService) {
    return new ProfileRepository(profileService);
  }
}
