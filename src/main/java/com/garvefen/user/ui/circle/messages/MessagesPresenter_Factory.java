/*
 * Builds a MessagesPresenter from a MessagesContract.View and a CircleService. get takes one value
 * from each provider per call, so a new presenter results each time unless the binding is scoped.
 * newInstance performs the same construction with values passed in directly.
 */
package com.garvefen.user.ui.circle.messages;

import com.garvefen.user.data.service.CircleService;

import javax.inject.Provider;

public final class MessagesPresenter_Factory implements Provider<MessagesPresenter> {
  private final Provider<MessagesContract.View> viewProvider;

  private final Provider<CircleService> circleServiceProvider;

  public MessagesPresenter_Factory(Provider<MessagesContract.View> viewProvider,
      Provider<CircleService> circleServiceProvider) {
    this.viewProvider = viewProvider;
    this.circleServiceProvider = circleServiceProvider;
  }

  @Override
  public MessagesPresenter get() {
    // The view is passed first, matching the presenter's constructor order.
    return newInstance(viewProvider.get(), circleServiceProvider.get());
  }

  public static MessagesPresenter_Factory create(Provider<MessagesContract.View> viewProvider,
      Provider<CircleService> circleServiceProvider) {
    return new MessagesPresenter_Factory(viewProvider, circleServiceProvider);
  }

  public static MessagesPresenter newInstance(MessagesContract.View view,
      CircleService circleService) {
    return new MessagesPresenter(view, circleService);
  }
}
