/*
 * Supplies a HelpVideoPresenter built around a MineService. get() calls provideInstance with the
 * stored provider, which fetches a service and constructs the presenter. newHelpVideoPresenter
 * takes an already obtained service.
 */
package com.garvefen.mobirowinglite.ui.helpvideo;

import com.garvefen.mobirowinglite.data.service.MineService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HelpVideoPresenter_Factory implements Factory<HelpVideoPresenter> {
    private final Provider<MineService> mineServiceProvider;

    public HelpVideoPresenter_Factory(Provider<MineService> mineServiceProvider) {
        this.mineServiceProvider = mineServiceProvider;
    }

    @Override
    public HelpVideoPresenter get() {
        return provideInstance(mineServiceProvider);
    }

    public static HelpVideoPresenter provideInstance(Provider<MineService> mineServiceProvider) {
        // A fresh presenter is made on each call, and the provider determines whether the service
        // instance is shared.
        return new HelpVideoPresenter(mineServiceProvider.get());
    }

    public static HelpVideoPresenter_Factory create(Provider<MineService> mineServiceProvider) {
        return new HelpVideoPresenter_Factory(mineServiceProvider);
    }

    public static HelpVideoPresenter newHelpVideoPresenter(MineService mineService) {
        return new HelpVideoPresenter(mineService);
    }
}
