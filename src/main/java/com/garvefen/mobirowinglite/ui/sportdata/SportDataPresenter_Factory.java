/*
 * Builds SportDataPresenter objects from a single MineService provider. get and provideInstance
 * read the provider on each call and construct a new presenter, and newSportDataPresenter accepts
 * a service the caller already holds.
 */
package com.garvefen.mobirowinglite.ui.sportdata;

import com.garvefen.mobirowinglite.data.service.MineService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SportDataPresenter_Factory implements Factory<SportDataPresenter> {
  private final Provider<MineService> mineServiceProvider;

  public SportDataPresenter_Factory(Provider<MineService> mineServiceProvider) {
    this.mineServiceProvider = mineServiceProvider;
  }

  /**
   * No presenter is cached, so two calls give two separate presenters, even when they share one
   * service.
   */
  @Override
  public SportDataPresenter get() {
    return provideInstance(mineServiceProvider);
  }

  public static SportDataPresenter provideInstance(Provider<MineService> mineServiceProvider) {
    return new SportDataPresenter(mineServiceProvider.get());
  }

  public static SportDataPresenter_Factory create(Provider<MineService> mineServiceProvider) {
    return new SportDataPresenter_Factory(mineServiceProvider);
  }

  public static SportDataPresenter newSportDataPresenter(MineService mineService) {
    return new SportDataPresenter(mineService);
  }
}
