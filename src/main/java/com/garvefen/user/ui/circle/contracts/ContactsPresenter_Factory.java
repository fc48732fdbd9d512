/*
 * Builds a ContactsPresenter from a ContactsContract.View and a CircleService. get pulls both from
 * their providers on every call, so each call produces a new presenter wired to whatever those
 * providers currently return.
 */
package com.garvefen.user.ui.circle.contracts;

import com.garvefen.user.data.service.CircleService;

import javax.inject.Provider;

public final class ContactsPresenter_Factory implements Provider<ContactsPresenter> {
  private final Provider<ContactsContract.View> viewProvider;

  private final Provider<CircleService> circleServiceProvider;

  public ContactsPresenter_Factory(Provider<ContactsContract.View> viewProvider,
      Provider<CircleService> circleServiceProvider) {
    this.viewProvider = viewProvider;
    this.circleServiceProvider = circleServiceProvider;
  }

  public static ContactsPresenter_Factory create(Provider<ContactsContract.View> viewProvider,
      Provider<CircleService> circleServiceProvider) {
    return new ContactsPresenter_Factory(viewProvider, circleServiceProvider);
  }

  /**
   * Takes the view first and then the service, matching the ContactsPresenter constructor; callers
   * that already hold both can build a presenter without providers.
   */
  public static ContactsPresenter newInstance(ContactsContract.View view,
      CircleService circleService) {
    return new ContactsPresenter(view, circleService);
  }

  @Override
  public ContactsPresenter get() {
    // The view is fetched before the service, matching the order of newInstance's parameters.
    return newInstance(viewProvider.get(), circleServiceProvider.get());
  }
}
