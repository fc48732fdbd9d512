/*
 * Creates NewHomeViewModel from a HomeRepository. get fetches the repository from its provider on
 * every call and passes it to newInstance, which calls the constructor, so each call yields a new
 * ViewModel.
 */
package com.garvefen.home.ui.home;

import javax.inject.Provider;

public final class NewHomeViewModel_Factory implements Provider {
  private final Provider<HomeRepository> repositoryProvider;

  public NewHomeViewModel_Factory(Provider<HomeRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public NewHomeViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static NewHomeViewModel_Factory create(Provider<HomeRepository> repositoryProvider) {
    return new NewHomeViewModel_Factory(repositoryProvider);
  }

  public static NewHomeViewModel newInstance(HomeRepository repository) {
    return new NewHomeViewModel(repository);
  }
}
