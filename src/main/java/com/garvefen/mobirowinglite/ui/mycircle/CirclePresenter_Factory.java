/*
 * Builds CirclePresenter objects for Dagger from a provider of CircleService. get() and
 * provideInstance() read one service from the provider for each presenter, while
 * newCirclePresenter() skips the provider and wraps a service the caller already holds.
 */
package com.garvefen.mobirowinglite.ui.mycircle;

import com.garvefen.mobirowinglite.data.service.CircleService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CirclePresenter_Factory implements Factory<CirclePresenter> {
  private final Provider<CircleService> circleServiceProvider;

  public CirclePresenter_Factory(Provider<CircleService> circleServiceProvider) {
    this.circleServiceProvider = circleServiceProvider;
  }

  @Override
  public CirclePresenter get() {
    return provideInstance(circleServiceProvider);
  }

  /**
   * Calls circleServiceProvider.get() once per presenter, so whether presenters share a
   * CircleService depends only on how that provider is bound.
   */
  public static CirclePresenter provideInstance(Provider<CircleService> circleServiceProvider) {
    return new CirclePresenter(circleServiceProvider.get());
  }

  public static CirclePresenter_Factory create(Provider<CircleService> circleServiceProvider) {
    return new CirclePresenter_Factory(circleServiceProvider);
  }

  public static CirclePresenter newCirclePresenter(CircleService circleService) {
    return new CirclePresenter(circleService);
  }
}
