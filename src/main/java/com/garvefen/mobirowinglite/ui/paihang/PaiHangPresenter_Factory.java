/*
 * Supplies PaiHangPresenter objects built on a MineService. get() and provideInstance() read the
 * service from the provider for each new presenter, while newPaiHangPresenter() takes a service
 * the caller already has.
 */
package com.garvefen.mobirowinglite.ui.paihang;

import com.garvefen.mobirowinglite.data.service.MineService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PaiHangPresenter_Factory implements Factory<PaiHangPresenter> {
  private final Provider<MineService> mineServiceProvider;

  public PaiHangPresenter_Factory(Provider<MineService> mineServiceProvider) {
    this.mineServiceProvider = mineServiceProvider;
  }

  @Override
  public PaiHangPresenter get() {
    return provideInstance(mineServiceProvider);
  }

  public static PaiHangPresenter provideInstance(Provider<MineService> mineServiceProvider) {
    return new PaiHangPresenter(mineServiceProvider.get());
  }

  /**
   * Holds the provider without calling it, so creating the factory obtains no MineService yet.
   */
  public static PaiHangPresenter_Factory create(Provider<MineService> mineServiceProvider) {
    return new PaiHangPresenter_Factory(mineServiceProvider);
  }

  public static PaiHangPresenter newPaiHangPresenter(MineService mineService) {
    return new PaiHangPresenter(mineService);
  }
}
