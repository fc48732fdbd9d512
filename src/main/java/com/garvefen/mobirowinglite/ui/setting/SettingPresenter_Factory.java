/*
 * Builds SettingPresenter instances from a MineService that is resolved through a provider each
 * time one is requested.
 */
package com.garvefen.mobirowinglite.ui.setting;

import com.garvefen.mobirowinglite.data.service.MineService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SettingPresenter_Factory implements Factory<SettingPresenter> {
  private final Provider<MineService> mineServiceProvider;

  public SettingPresenter_Factory(Provider<MineService> mineServiceProvider) {
    this.mineServiceProvider = mineServiceProvider;
  }

  @Override
  public SettingPresenter get() {
    return provideInstance(mineServiceProvider);
  }

  /**
   * Calls get() on the provider for every presenter, so each call yields a new SettingPresenter.
   * Whether the MineService is shared depends on how that provider is scoped.
   */
  public static SettingPresenter provideInstance(Provider<MineService> mineServiceProvider) {
    return new SettingPresenter(mineServiceProvider.get());
  }

  public static SettingPresenter_Factory create(Provider<MineService> mineServiceProvider) {
    return new SettingPresenter_Factory(mineServiceProvider);
  }

  /**
   * Skips the provider for callers that already hold a MineService.
   */
  public static SettingPresenter newSettingPresenter(MineService mineService) {
    return new SettingPresenter(mineService);
  }
}
