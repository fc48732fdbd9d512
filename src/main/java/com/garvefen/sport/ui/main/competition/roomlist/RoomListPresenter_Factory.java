package com.garvefen.sport.ui.main.competition.roomlist;

import com.garvefen.sport.data.api.service.EMModel;

import javax.inject.Provider;

/**
 * Builds RoomListPresenter instances: get() fetches an EMModel from the held provider and passes
 * it to newInstance, so each call creates a new presenter. The static create() and newInstance()
 * build the factory or a presenter directly.
 */
public final class RoomListPresenter_Factory implements Provider {
  private final Provider<EMModel> emModelProvider;

  public RoomListPresenter_Factory(Provider<EMModel> emModelProvider) {
    this.emModelProvider = emModelProvider;
  }

  @Override
  public RoomListPresenter get() {
    return newInstance(emModelProvider.get());
  }

  public static RoomListPresenter_Factory create(Provider<EMModel> emModelProvider) {
    return new RoomListPresenter_Factory(emModelProvider);
  }

  public static RoomListPresenter newInstance(EMModel emModel) {
    return new RoomListPresenter(emModel);
  }
}
