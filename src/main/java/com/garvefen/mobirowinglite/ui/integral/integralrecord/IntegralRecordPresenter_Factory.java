/*
 * Builds IntegralRecordPresenter objects, which need only a MineService. get and provideInstance
 * resolve the service from the stored provider on each call, while newIntegralRecordPresenter
 * takes a service directly.
 */
package com.garvefen.mobirowinglite.ui.integral.integralrecord;

import com.garvefen.mobirowinglite.data.service.MineService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IntegralRecordPresenter_Factory implements Factory<IntegralRecordPresenter> {
  private final Provider<MineService> mineServiceProvider;

  public IntegralRecordPresenter_Factory(Provider<MineService> mineServiceProvider) {
    this.mineServiceProvider = mineServiceProvider;
  }

  @Override
  public IntegralRecordPresenter get() {
    // Delegates to the static provideInstance, so the instance path and the static path share one
    // construction step.
    return provideInstance(mineServiceProvider);
  }

  public static IntegralRecordPresenter provideInstance(Provider<MineService> mineServiceProvider) {
    // Returns a new presenter on each call; whether the MineService is shared between presenters
    // depends on the provider's binding.
    return new IntegralRecordPresenter(mineServiceProvider.get());
  }

  /**
   * Unlike a factory without providers, this one returns a new factory object on each call because
   * it must hold the given provider.
   */
  public static IntegralRecordPresenter_Factory create(Provider<MineService> mineServiceProvider) {
    return new IntegralRecordPresenter_Factory(mineServiceProvider);
  }

  public static IntegralRecordPresenter newIntegralRecordPresenter(MineService mineService) {
    return new IntegralRecordPresenter(mineService);
  }
}
