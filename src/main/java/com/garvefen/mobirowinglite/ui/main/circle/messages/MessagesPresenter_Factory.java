/*
 * Builds a MessagesPresenter from a UserService, which it pulls from the stored provider each time
 * get() runs, so every presenter gets whatever that provider yields at that moment.
 */
package com.garvefen.mobirowinglite.ui.main.circle.messages;

import com.garvefen.mobirowinglite.data.service.UserService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MessagesPresenter_Factory implements Factory<MessagesPresenter> {
  private final Provider<UserService> userServiceProvider;

  public MessagesPresenter_Factory(Provider<UserService> userServiceProvider) {
    this.userServiceProvider = userServiceProvider;
  }

  @Override
  public MessagesPresenter get() {
    return provideInstance(userServiceProvider);
  }

  public static MessagesPresenter provideInstance(Provider<UserService> userServiceProvider) {
    return new MessagesPresenter(userServiceProvider.get());
  }

  /**
   * Returns a new factory on each call, since each one wraps the provider it is given.
   */
  public static MessagesPresenter_Factory create(Provider<UserService> userServiceProvider) {
    return new MessagesPresenter_Factory(userServiceProvider);
  }

  /**
   * Skips the provider for callers that already hold a UserService.
   */
  public static MessagesPresenter newMessagesPresenter(UserService userService) {
    return new MessagesPresenter(userService);
  }
}
