/*
 * Builds a TollegeDeviceSettingPresenter from a MineService. get() delegates to provideInstance
 * with the stored provider, which pulls one service per call. create wraps a provider in a new
 * factory, and newTollegeDeviceSettingPresenter constructs directly from a given service.
 */
package com.garvefen.mobirowinglite.ui.footstep;

import com.garvefen.mobirowinglite.data.service.MineService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TollegeDeviceSettingPresenter_Factory implements Factory<TollegeDeviceSettingPresenter> {
    private final Provider<MineService> mineServiceProvider;

    public TollegeDeviceSettingPresenter_Factory(Provider<MineService> mineServiceProvider) {
        this.mineServiceProvider = mineServiceProvider;
    }

    @Override
    public TollegeDeviceSettingPresenter get() {
        return provideInstance(mineServiceProvider);
    }

    public static TollegeDeviceSettingPresenter provideInstance(Provider<MineService> mineServiceProvider) {
        // Every call produces a separate presenter, while sharing of the MineService is left
        // entirely to the provider.
        return new TollegeDeviceSettingPresenter(mineServiceProvider.get());
    }

    public static TollegeDeviceSettingPresenter_Factory create(Provider<MineService> mineServiceProvider) {
        return new TollegeDeviceSettingPresenter_Factory(mineServiceProvider);
    }

    public static TollegeDeviceSettingPresenter newTollegeDeviceSettingPresenter(MineService mineService) {
        return new TollegeDeviceSettingPresenter(mineService);
    }
}
