package com.garvefen.user.ui.follow;

import jc.a_2;

/**
 * Each get() pulls a repository from the provider and wraps it in a new view model; nothing is
 * cached here.
 */
public final class FansFollowListViewModel_Factory implements a_2 {
  private final a_2<FansFollowListRepository> repositoryProvider;

  public FansFollowListViewModel_Factory(a_2<FansFollowListRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public FansFollowListViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static FansFollowListViewModel_Factory create(
      a_2<FansFollowListRepository> repositoryProvider) {
    return new FansFollowListViewModel_Factory(repositoryProvider);
  }

  public static FansFollowListViewModel newInstance(FansFollowListRepository repository) {
    return new FansFollowListViewModel(repository);
  }
}
