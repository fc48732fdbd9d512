/*
 * Fills the roomListAdapter field of an existing RoomListUI. injectMembers fetches an adapter from
 * the held provider and delegates to the static injectRoomListAdapter, which RoomListUI_Factory
 * also calls directly after construction.
 */
package com.garvefen.sport.ui.main.competition.roomlist;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RoomListUI_MembersInjector implements MembersInjector<RoomListUI> {
  private final Provider<RoomListAdapter> roomListAdapterProvider;

  public RoomListUI_MembersInjector(Provider<RoomListAdapter> roomListAdapterProvider) {
    this.roomListAdapterProvider = roomListAdapterProvider;
  }

  public static MembersInjector<RoomListUI> create(
      Provider<RoomListAdapter> roomListAdapterProvider) {
    return new RoomListUI_MembersInjector(roomListAdapterProvider);
  }

  public void injectMembers(RoomListUI instance) {
    injectRoomListAdapter(instance, roomListAdapterProvider.get());
  }

  public static void injectRoomListAdapter(RoomListUI instance, RoomListAdapter roomListAdapter) {
    // A direct field write, so roomListAdapter must not be private for this class to reach it.
    instance.roomListAdapter = roomListAdapter;
  }
}
