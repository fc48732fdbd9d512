/*
 * Creates an AddPresenter from an AddContract.AddView and a CircleService. Each get pulls both
 * values from their providers, so every call builds a new presenter around whatever instances
 * those providers return at that moment.
 */
package com.garvefen.user.ui.circle.add;

import com.garvefen.user.data.service.CircleService;

import javax.inject.Provider;

public final class AddPresenter_Factory implements Provider<AddPresenter> {
  private final Provider<AddContract.AddView> viewProvider;

  private final Provider<CircleService> circleServiceProvider;

  public AddPresenter_Factory(Provider<AddContract.AddView> viewProvider,
      Provider<CircleService> circleServiceProvider) {
    this.viewProvider = viewProvider;
    this.circleServiceProvider = circleServiceProvider;
  }

  public static AddPresenter_Factory create(Provider<AddContract.AddView> viewProvider,
      Provider<CircleService> circleServiceProvider) {
    return new AddPresenter_Factory(viewProvider, circleServiceProvider);
  }

  /**
   * Arguments follow the AddPresenter constructor order, view first and then the service; the
   * constructor and create take their providers in the same order.
   */
  public static AddPresenter newInstance(AddContract.AddView view, CircleService circleService) {
    return new AddPresenter(view, circleService);
  }

  @Override
  public AddPresenter get() {
    // The view provider is queried before the service provider, matching the parameter order of
    // newInstance.
    return newInstance(viewProvider.get(), circleServiceProvider.get());
  }
}
