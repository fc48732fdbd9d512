/*
 * Supplies AvatarPresenter instances backed by a UserService. The service is resolved inside
 * provideInstance on every get(), so every presenter is newly constructed. newAvatarPresenter is
 * for callers that already hold a service.
 */
package com.garvefen.mobirowinglite.ui.avatar;

import com.garvefen.mobirowinglite.data.service.UserService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AvatarPresenter_Factory implements Factory<AvatarPresenter> {
  private final Provider<UserService> userServiceProvider;

  public AvatarPresenter_Factory(Provider<UserService> userServiceProvider) {
    this.userServiceProvider = userServiceProvider;
  }

  @Override
  public AvatarPresenter get() {
    return provideInstance(userServiceProvider);
  }

  /**
   * Calls get() on the provider at this point rather than at construction time.
   */
  public static AvatarPresenter provideInstance(Provider<UserService> userServiceProvider) {
    return new AvatarPresenter(userServiceProvider.get());
  }

  public static AvatarPresenter_Factory create(Provider<UserService> userServiceProvider) {
    return new AvatarPresenter_Factory(userServiceProvider);
  }

  /**
   * Does not touch any provider.
   */
  public static AvatarPresenter newAvatarPresenter(UserService userService) {
    return new AvatarPresenter(userService);
  }
}
