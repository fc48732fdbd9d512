/*
 * Builds SelectPresenter objects for Dagger. Each get() takes a WorkoutService from
 * mineServiceProvider and hands it to newInstance(), so every presenter is new and the provider
 * decides whether the service is shared.
 */
package com.garvefen.sport.ui.main.select;

import com.garvefen.sport.data.api.service.WorkoutService;

import javax.inject.Provider;

public final class SelectPresenter_Factory implements Provider {
  private final Provider<WorkoutService> mineServiceProvider;

  public SelectPresenter_Factory(Provider<WorkoutService> mineServiceProvider) {
    this.mineServiceProvider = mineServiceProvider;
  }

  @Override
  public SelectPresenter get() {
    return newInstance(mineServiceProvider.get());
  }

  public static SelectPresenter_Factory create(Provider<WorkoutService> mineServiceProvider) {
    return new SelectPresenter_Factory(mineServiceProvider);
  }

  public static SelectPresenter newInstance(WorkoutService mineService) {
    return new SelectPresenter(mineService);
  }
}
