package com.garvefen.home.ui.home;

import jc.a_2;

/**
 * Creates a new NewHomeViewModel on each get call, reading the HomeRepository provider every time.
 */
public final class NewHomeViewModel_Factory implements a_2 {
  private final a_2<HomeRepository> repositoryProvider;

  public NewHomeViewModel_Factory(a_2<HomeRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public NewHomeViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static NewHomeViewModel_Factory create(a_2<HomeRepository> repositoryProvider) {
    return new NewHomeViewModel_Factory(repositoryProvider);
  }

  public static NewHomeViewModel newInstance(HomeRepository repository) {
    return new NewHomeViewModel(repository);
  }
}
