/*
 * Builds a CacheVideoSettingPresenter around a MineService. get hands the stored provider to
 * provideInstance, which resolves it and constructs a presenter. create wraps a provider in a new
 * factory, and newCacheVideoSettingPresenter accepts an already resolved service.
 */
package com.garvefen.mobirowinglite.ui.cachevideo;

import com.garvefen.mobirowinglite.data.service.MineService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CacheVideoSettingPresenter_Factory implements Factory<CacheVideoSettingPresenter> {
  private final Provider<MineService> mineServiceProvider;

  public CacheVideoSettingPresenter_Factory(Provider<MineService> mineServiceProvider) {
    this.mineServiceProvider = mineServiceProvider;
  }

  @Override
  public CacheVideoSettingPresenter get() {
    return provideInstance(mineServiceProvider);
  }

  public static CacheVideoSettingPresenter provideInstance(
      Provider<MineService> mineServiceProvider) {
    // A fresh presenter is made on every call, and the factory keeps no instance between calls.
    return new CacheVideoSettingPresenter(mineServiceProvider.get());
  }

  public static CacheVideoSettingPresenter_Factory create(
      Provider<MineService> mineServiceProvider) {
    return new CacheVideoSettingPresenter_Factory(mineServiceProvider);
  }

  public static CacheVideoSettingPresenter newCacheVideoSettingPresenter(
      MineService mineService) {
    return new CacheVideoSettingPresenter(mineService);
  }
}
