/*
 * Builds RoomPresenter instances from three providers: one for the social service, one for the
 * competition service and one for the EMModel. get() asks each provider in turn and hands the
 * three results to newInstance. Every call therefore yields a new presenter holding whatever each
 * provider returns at that moment. The static create() and newInstance() build the factory or a
 * presenter directly, without a factory instance or providers.
 */
package com.garvefen.sport.ui.main.competition.room;

import com.garvefen.sport.data.api.service.EMModel;
import com.garvefen.sport.data.api.service.NewCompetitionService;
import com.garvefen.sport.data.api.service.SocialService;

import javax.inject.Provider;

public final class RoomPresenter_Factory implements Provider {
    private final Provider<SocialService> socialServiceProvider;

    private final Provider<NewCompetitionService> newCompetitionServiceProvider;

    private final Provider<EMModel> emModelProvider;

    public RoomPresenter_Factory(Provider<SocialService> socialServiceProvider,
                                 Provider<NewCompetitionService> newCompetitionServiceProvider, Provider<EMModel> emModelProvider) {
        this.socialServiceProvider = socialServiceProvider;
        this.newCompetitionServiceProvider = newCompetitionServiceProvider;
        this.emModelProvider = emModelProvider;
    }

    @Override
    public RoomPresenter get() {
        // The providers are called in argument order: social service, then competition service,
        // then EMModel.
        return newInstance(socialServiceProvider.get(), newCompetitionServiceProvider.get(),
                emModelProvider.get());
    }

    public static RoomPresenter_Factory create(Provider<SocialService> socialServiceProvider,
                                               Provider<NewCompetitionService> newCompetitionServiceProvider, Provider<EMModel> emModelProvider) {
        return new RoomPresenter_Factory(socialServiceProvider, newCompetitionServiceProvider,
                emModelProvider);
    }

    public static RoomPresenter newInstance(SocialService socialService,
                                            NewCompetitionService newCompetitionService, EMModel emModel) {
        return new RoomPresenter(socialService, newCompetitionService, emModel);
    }
}
