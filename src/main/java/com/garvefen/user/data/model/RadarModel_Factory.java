/*
 * Supplies a RadarModel each time get() is called, following the javax.inject Provider contract.
 * It holds a provider of RadarService, asks it for a service, and passes that service to the
 * model's constructor.
 */
package com.garvefen.user.data.model;

import com.garvefen.user.data.service.RadarService;

import javax.inject.Provider;

public final class RadarModel_Factory implements Provider<RadarModel>
{
    private final Provider<RadarService> radarServiceProvider;

    public RadarModel_Factory(final Provider<RadarService> radarServiceProvider)
    {
        this.radarServiceProvider = radarServiceProvider;
    }

    public static RadarModel_Factory create(Provider<RadarService> radarServiceProvider)
    {
        return new RadarModel_Factory(radarServiceProvider);
    }

    public static RadarModel newInstance(RadarService radarService)
    {
        return new RadarModel(radarService);
    }

    /**
     * Nothing is cached here, so every call builds a new RadarModel from a freshly requested
     * service.
     */
    @Override
    public RadarModel get()
    {
        return newInstance(radarServiceProvider.get());
    }
}
