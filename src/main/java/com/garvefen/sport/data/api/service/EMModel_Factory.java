/*
 * Supplies EMModel instances for injection: get() takes a fresh EMService from the held provider
 * and passes it to newInstance, so every call builds a new EMModel.
 */
package com.garvefen.sport.data.api.service;

import javax.inject.Provider;

public final class EMModel_Factory implements Provider {
    private final Provider<EMService> emServiceProvider;

    public EMModel_Factory(Provider<EMService> emServiceProvider) {
        this.emServiceProvider = emServiceProvider;
    }

    public static EMModel_Factory create(Provider<EMService> emServiceProvider) {
        return new EMModel_Factory(emServiceProvider);
    }

    public static EMModel newInstance(EMService service) {
        return new EMModel(service);
    }

    @Override
    public EMModel get() {
        // Whether models share one service depends on how the injected provider is scoped.
        return newInstance(this.emServiceProvider.get());
    }
}
