/*
 * Supplies NewProfileViewModel instances. get() asks the stored provider for a ProfileRepository
 * and passes it to newInstance, which runs the constructor. create() only wraps the provider and
 * calls nothing until get() runs.
 */
package com.garvefen.user.ui.profileedit;

import com.garvefen.user.ui.profiledetail.ProfileRepository;

import javax.inject.Provider;

public final class NewProfileViewModel_Factory implements Provider<NewProfileViewModel> {
  private final Provider<ProfileRepository> repositoryProvider;

  public NewProfileViewModel_Factory(Provider<ProfileRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public NewProfileViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static NewProfileViewModel_Factory create(
      Provider<ProfileRepository> repositoryProvider) {
    return new NewProfileViewModel_Factory(repositoryProvider);
  }

  public static NewProfileViewModel newInstance(ProfileRepository repository) {
    return new NewProfileViewModel(repository);
  }
}
