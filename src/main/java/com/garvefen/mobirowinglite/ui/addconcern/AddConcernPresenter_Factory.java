/*
 * Builds an AddConcernPresenter from a CircleService. get resolves the service from the stored
 * provider and calls the constructor through provideInstance, while newAddConcernPresenter takes a
 * service the caller already has.
 */
package com.garvefen.mobirowinglite.ui.addconcern;

import com.garvefen.mobirowinglite.data.service.CircleService;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AddConcernPresenter_Factory implements Factory<AddConcernPresenter> {
  private final Provider<CircleService> circleServiceProvider;

  public AddConcernPresenter_Factory(Provider<CircleService> circleServiceProvider) {
    this.circleServiceProvider = circleServiceProvider;
  }

  @Override
  public AddConcernPresenter get() {
    // Every get builds a new presenter, so whether presenters share one CircleService depends on
    // how circleServiceProvider is bound.
    return provideInstance(circleServiceProvider);
  }

  public static AddConcernPresenter provideInstance(
      Provider<CircleService> circleServiceProvider) {
    return new AddConcernPresenter(circleServiceProvider.get());
  }

  public static AddConcernPresenter_Factory create(Provider<CircleService> circleServiceProvider) {
    return new AddConcernPresenter_Factory(circleServiceProvider);
  }

  public static AddConcernPresenter newAddConcernPresenter(CircleService circleService) {
    return new AddConcernPresenter(circleService);
  }
}
