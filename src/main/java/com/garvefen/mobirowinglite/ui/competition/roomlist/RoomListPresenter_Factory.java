/*
 * Builds RoomListPresenter objects around a CompetitionService. get and the static provideInstance
 * resolve the service from the provider at call time. newRoomListPresenter takes an already
 * resolved service instead.
 */
package com.garvefen.mobirowinglite.ui.competition.roomlist;

import com.garvefen.mobirowinglite.data.service.CompetitionService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RoomListPresenter_Factory implements Factory<RoomListPresenter> {
  private final Provider<CompetitionService> competitionServiceProvider;

  public RoomListPresenter_Factory(Provider<CompetitionService> competitionServiceProvider) {
    this.competitionServiceProvider = competitionServiceProvider;
  }

  @Override
  public RoomListPresenter get() {
    return provideInstance(competitionServiceProvider);
  }

  /**
   * The provider is asked on every call, so with an unscoped CompetitionService binding each
   * presenter receives a separate service.
   */
  public static RoomListPresenter provideInstance(Provider<CompetitionService> competitionServiceProvider) {
    return new RoomListPresenter(competitionServiceProvider.get());
  }

  public static RoomListPresenter_Factory create(Provider<CompetitionService> competitionServiceProvider) {
    return new RoomListPresenter_Factory(competitionServiceProvider);
  }

  public static RoomListPresenter newRoomListPresenter(CompetitionService competitionService) {
    return new RoomListPresenter(competitionService);
  }
}
