/*
 * Creates a FootStepSettingPresenter around a MineService. get() hands the stored provider to
 * provideInstance, which fetches a service and calls the constructor. newFootStepSettingPresenter
 * skips the provider and uses a service passed in directly.
 */
package com.garvefen.mobirowinglite.ui.footstep;

import com.garvefen.mobirowinglite.data.service.MineService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FootStepSettingPresenter_Factory implements Factory<FootStepSettingPresenter> {
    private final Provider<MineService> mineServiceProvider;

    public FootStepSettingPresenter_Factory(Provider<MineService> mineServiceProvider) {
        this.mineServiceProvider = mineServiceProvider;
    }

    @Override
    public FootStepSettingPresenter get() {
        return provideInstance(mineServiceProvider);
    }

    public static FootStepSettingPresenter provideInstance(Provider<MineService> mineServiceProvider) {
        // One new presenter is made per call, and the MineService it receives is whatever the
        // provider returns at that moment.
        return new FootStepSettingPresenter(mineServiceProvider.get());
    }

    public static FootStepSettingPresenter_Factory create(Provider<MineService> mineServiceProvider) {
        return new FootStepSettingPresenter_Factory(mineServiceProvider);
    }

    public static FootStepSettingPresenter newFootStepSettingPresenter(MineService mineService) {
        return new FootStepSettingPresenter(mineService);
    }
}
