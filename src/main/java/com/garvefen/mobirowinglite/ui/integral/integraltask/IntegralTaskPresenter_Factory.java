/*
 * Builds IntegralTaskPresenter objects from a single MineService. The factory keeps a provider for
 * the service; get resolves it through provideInstance, and newIntegralTaskPresenter accepts a
 * service directly.
 */
package com.garvefen.mobirowinglite.ui.integral.integraltask;

import com.garvefen.mobirowinglite.data.service.MineService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IntegralTaskPresenter_Factory implements Factory<IntegralTaskPresenter> {
  private final Provider<MineService> mineServiceProvider;

  public IntegralTaskPresenter_Factory(Provider<MineService> mineServiceProvider) {
    this.mineServiceProvider = mineServiceProvider;
  }

  @Override
  public IntegralTaskPresenter get() {
    // Goes through the static provideInstance, so each get resolves the service again and builds a
    // new presenter.
    return provideInstance(mineServiceProvider);
  }

  public static IntegralTaskPresenter provideInstance(Provider<MineService> mineServiceProvider) {
    return new IntegralTaskPresenter(mineServiceProvider.get());
  }

  public static IntegralTaskPresenter_Factory create(Provider<MineService> mineServiceProvider) {
    // Each call wraps the given provider in a new factory, since there is no shared instance here.
    return new IntegralTaskPresenter_Factory(mineServiceProvider);
  }

  /**
   * Skips the provider, for callers that already hold a MineService.
   */
  public static IntegralTaskPresenter newIntegralTaskPresenter(MineService mineService) {
    return new IntegralTaskPresenter(mineService);
  }
}
