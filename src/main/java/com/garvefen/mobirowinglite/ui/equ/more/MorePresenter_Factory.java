/*
 * Builds MorePresenter objects from the UserService its stored provider yields. Each get requests
 * a UserService anew, so sharing depends on the provider's scope.
 */
package com.garvefen.mobirowinglite.ui.equ.more;

import com.garvefen.mobirowinglite.data.service.UserService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MorePresenter_Factory implements Factory<MorePresenter> {
  private final Provider<UserService> userServiceProvider;

  public MorePresenter_Factory(Provider<UserService> userServiceProvider) {
    this.userServiceProvider = userServiceProvider;
  }

  @Override
  public MorePresenter get() {
    return provideInstance(userServiceProvider);
  }

  public static MorePresenter provideInstance(Provider<UserService> userServiceProvider) {
    return new MorePresenter(userServiceProvider.get());
  }

  public static MorePresenter_Factory create(Provider<UserService> userServiceProvider) {
    return new MorePresenter_Factory(userServiceProvider);
  }

  /**
   * Takes a UserService directly and bypasses the provider.
   */
  public static MorePresenter newMorePresenter(UserService userService) {
    return new MorePresenter(userService);
  }
}
