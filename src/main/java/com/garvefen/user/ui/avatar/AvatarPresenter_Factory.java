/*
 * Dagger provider that builds an AvatarPresenter. Each get() asks the stored UserService provider
 * for an instance and passes it to newInstance, which calls the constructor directly.
 */
package com.garvefen.user.ui.avatar;

import com.garvefen.user.data.service.UserService;

import javax.inject.Provider;

public final class AvatarPresenter_Factory implements Provider<AvatarPresenter> {
  private final Provider<UserService> userServiceProvider;

  public AvatarPresenter_Factory(Provider<UserService> userServiceProvider) {
    this.userServiceProvider = userServiceProvider;
  }

  @Override
  public AvatarPresenter get() {
    return newInstance(userServiceProvider.get());
  }

  public static AvatarPresenter_Factory create(Provider<UserService> userServiceProvider) {
    return new AvatarPresenter_Factory(userServiceProvider);
  }

  public static AvatarPresenter newInstance(UserService userService) {
    return new AvatarPresenter(userService);
  }
}
