/*
 * Builds ManagementPresenter objects, passing the constructor the UserService that the stored
 * provider yields. Each get asks the provider again, so the presenter receives whatever instance
 * that provider's scope gives out.
 */
package com.garvefen.mobirowinglite.ui.equ.management;

import com.garvefen.mobirowinglite.data.service.UserService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ManagementPresenter_Factory implements Factory<ManagementPresenter> {
  private final Provider<UserService> userServiceProvider;

  public ManagementPresenter_Factory(Provider<UserService> userServiceProvider) {
    this.userServiceProvider = userServiceProvider;
  }

  @Override
  public ManagementPresenter get() {
    return provideInstance(userServiceProvider);
  }

  public static ManagementPresenter provideInstance(Provider<UserService> userServiceProvider) {
    return new ManagementPresenter(userServiceProvider.get());
  }

  public static ManagementPresenter_Factory create(Provider<UserService> userServiceProvider) {
    return new ManagementPresenter_Factory(userServiceProvider);
  }

  /**
   * Uses a UserService the caller already has and skips the provider, for building a presenter
   * directly.
   */
  public static ManagementPresenter newManagementPresenter(UserService userService) {
    return new ManagementPresenter(userService);
  }
}
