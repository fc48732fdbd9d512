/*
 * Builds a FansFollowListViewModel around a FansFollowListRepository taken from the held provider;
 * newInstance lets callers that already hold a repository skip the provider.
 */
package com.garvefen.user.ui.follow;

import javax.inject.Provider;

public final class FansFollowListViewModel_Factory implements Provider {
  private final Provider<FansFollowListRepository> repositoryProvider;

  public FansFollowListViewModel_Factory(Provider<FansFollowListRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public FansFollowListViewModel get() {
    // Each get() call pulls a repository and constructs a new view model around it.
    return newInstance(repositoryProvider.get());
  }

  public static FansFollowListViewModel_Factory create(
      Provider<FansFollowListRepository> repositoryProvider) {
    return new FansFollowListViewModel_Factory(repositoryProvider);
  }

  public static FansFollowListViewModel newInstance(FansFollowListRepository repository) {
    return new FansFollowListViewModel(repository);
  }
}
