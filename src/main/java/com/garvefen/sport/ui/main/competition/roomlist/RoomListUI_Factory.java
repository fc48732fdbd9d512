/*
 * Builds RoomListUI in two steps: newInstance() calls the no-argument constructor, then get() sets
 * the roomListAdapter field through RoomListUI_MembersInjector.
 */
package com.garvefen.sport.ui.main.competition.roomlist;

import javax.inject.Provider;

public final class RoomListUI_Factory implements Provider {
  private final Provider<RoomListAdapter> roomListAdapterProvider;

  public RoomListUI_Factory(Provider<RoomListAdapter> roomListAdapterProvider) {
    this.roomListAdapterProvider = roomListAdapterProvider;
  }

  @Override
  public RoomListUI get() {
    RoomListUI instance = newInstance();
    // The adapter is set only after construction, so RoomListUI's constructor cannot use it yet,
    // and newInstance() alone leaves it unset.
    RoomListUI_MembersInjector.injectRoomListAdapter(instance, roomListAdapterProvider.get());
    return instance;
  }

  public static RoomListUI_Factory create(Provider<RoomListAdapter> roomListAdapterProvider) {
    return new RoomListUI_Factory(roomListAdapterProvider);
  }

  public static RoomListUI newInstance() {
    return new RoomListUI();
  }
}
