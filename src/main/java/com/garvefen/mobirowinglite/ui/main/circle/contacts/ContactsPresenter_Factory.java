/*
 * Builds a ContactsPresenter from a UserService, which it pulls from the stored provider each time
 * get() runs, so every presenter gets whatever that provider yields at that moment.
 */
package com.garvefen.mobirowinglite.ui.main.circle.contacts;

import com.garvefen.mobirowinglite.data.service.UserService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContactsPresenter_Factory implements Factory<ContactsPresenter> {
  private final Provider<UserService> userServiceProvider;

  public ContactsPresenter_Factory(Provider<UserService> userServiceProvider) {
    this.userServiceProvider = userServiceProvider;
  }

  @Override
  public ContactsPresenter get() {
    return provideInstance(userServiceProvider);
  }

  public static ContactsPresenter provideInstance(Provider<UserService> userServiceProvider) {
    return new ContactsPresenter(userServiceProvider.get());
  }

  /**
   * Returns a new factory on each call, since each one wraps the provider it is given.
   */
  public static ContactsPresenter_Factory create(Provider<UserService> userServiceProvider) {
    return new ContactsPresenter_Factory(userServiceProvider);
  }

  /**
   * Skips the provider for callers that already hold a UserService.
   */
  public static ContactsPresenter newContactsPresenter(UserService userService) {
    return new ContactsPresenter(userService);
  }
}
