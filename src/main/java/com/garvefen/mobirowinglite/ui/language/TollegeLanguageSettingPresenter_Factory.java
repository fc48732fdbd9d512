/*
 * Builds TollegeLanguageSettingPresenter objects, each given a MineService taken from the stored
 * provider. get and provideInstance query that provider on every call, so this factory keeps no
 * presenter. newTollegeLanguageSettingPresenter skips the provider and takes a MineService the
 * caller already has.
 */
package com.garvefen.mobirowinglite.ui.language;

import com.garvefen.mobirowinglite.data.service.MineService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TollegeLanguageSettingPresenter_Factory implements Factory<TollegeLanguageSettingPresenter> {
  private final Provider<MineService> mineServiceProvider;

  public TollegeLanguageSettingPresenter_Factory(Provider<MineService> mineServiceProvider) {
    this.mineServiceProvider = mineServiceProvider;
  }

  @Override
  public TollegeLanguageSettingPresenter get() {
    return provideInstance(mineServiceProvider);
  }

  public static TollegeLanguageSettingPresenter provideInstance(Provider<MineService> mineServiceProvider) {
    // get() is called once per presenter, so the scope of the MineService binding decides whether
    // presenters share one service.
    return new TollegeLanguageSettingPresenter(mineServiceProvider.get());
  }

  public static TollegeLanguageSettingPresenter_Factory create(Provider<MineService> mineServiceProvider) {
    return new TollegeLanguageSettingPresenter_Factory(mineServiceProvider);
  }

  public static TollegeLanguageSettingPresenter newTollegeLanguageSettingPresenter(MineService mineService) {
    return new TollegeLanguageSettingPresenter(mineService);
  }
}
