/*
 * Builds AddPresenter objects, each given a UserService. get and provideInstance fetch the service
 * from the stored provider on each call, while newAddPresenter takes one the caller already has.
 */
package com.garvefen.mobirowinglite.ui.main.circle.add;

import com.garvefen.mobirowinglite.data.service.UserService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddPresenter_Factory implements Factory<AddPresenter> {
  private final Provider<UserService> userServiceProvider;

  public AddPresenter_Factory(Provider<UserService> userServiceProvider) {
    this.userServiceProvider = userServiceProvider;
  }

  @Override
  public AddPresenter get() {
    return provideInstance(userServiceProvider);
  }

  public static AddPresenter provideInstance(Provider<UserService> userServiceProvider) {
    // No presenter is cached here, and whether presenters share a UserService depends on that
    // provider's binding.
    return new AddPresenter(userServiceProvider.get());
  }

  public static AddPresenter_Factory create(Provider<UserService> userServiceProvider) {
    return new AddPresenter_Factory(userServiceProvider);
  }

  public static AddPresenter newAddPresenter(UserService userService) {
    return new AddPresenter(userService);
  }
}
