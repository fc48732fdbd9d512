/*
 * Supplies a ProfileModel each time get() is called, following the javax.inject Provider contract.
 * It holds a provider of ProfileService, asks it for a service, and passes that service to the
 * model's constructor.
 */
package com.garvefen.user.data.model;

import com.garvefen.user.data.service.ProfileService;

import javax.inject.Provider;

public final class ProfileModel_Factory implements Provider<ProfileModel>
{
    private final Provider<ProfileService> profileServiceProvider;

    public ProfileModel_Factory(final Provider<ProfileService> profileServiceProvider)
    {
        this.profileServiceProvider = profileServiceProvider;
    }

    public static ProfileModel_Factory create(Provider<ProfileService> profileServiceProvider)
    {
        return new ProfileModel_Factory(profileServiceProvider);
    }

    public static ProfileModel newInstance(ProfileService profileService)
    {
        return new ProfileModel(profileService);
    }

    /**
     * No instance is cached, so each call builds a new ProfileModel around whatever service the
     * held provider returns at that moment.
     */
    @Override
    public ProfileModel get()
    {
        return newInstance(profileServiceProvider.get());
    }
}
