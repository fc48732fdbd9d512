/*
 * Writes a RoomListAdapter into the roomListAdapter field of an existing RoomListUI. injectMembers
 * resolves the adapter from the stored provider and passes it to the static injectRoomListAdapter,
 * which RoomListUI_Factory also calls right after construction.
 */
package com.garvefen.mobirowinglite.ui.competition.roomlist;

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

  @Override
  public void injectMembers(RoomListUI instance) {
    injectRoomListAdapter(instance, roomListAdapterProvider.get());
  }

  /**
   * A plain field assignment with no null check; calling it again replaces the earlier adapter.
   */
  public static void injectRoomListAdapter(RoomListUI instance, RoomListAdapter roomListAdapter) {
    instance.roomListAdapter = roomListAdapter;
  }
}
