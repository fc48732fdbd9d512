/*
 * Creates RoomListUI objects with the no-argument constructor and then sets their roomListAdapter
 * field through RoomListUI_MembersInjector.
 */
package com.garvefen.mobirowinglite.ui.competition.roomlist;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RoomListUI_Factory implements Factory<RoomListUI> {
  private final Provider<RoomListAdapter> roomListAdapterProvider;

  public RoomListUI_Factory(Provider<RoomListAdapter> roomListAdapterProvider) {
    this.roomListAdapterProvider = roomListAdapterProvider;
  }

  @Override
  public RoomListUI get() {
    return provideInstance(roomListAdapterProvider);
  }

  public static RoomListUI provideInstance(Provider<RoomListAdapter> roomListAdapterProvider) {
    // The adapter is assigned only after construction, so it is still unset while the RoomListUI
    // constructor runs.
    RoomListUI instance = new RoomListUI();
    RoomListUI_MembersInjector.injectRoomListAdapter(instance, roomListAdapterProvider.get());
    return instance;
  }

  public static RoomListUI_Factory create(Provider<RoomListAdapter> roomListAdapterProvider) {
    return new RoomListUI_Factory(roomListAdapterProvider);
  }

  /**
   * Returns an instance whose roomListAdapter is not set.
   */
  public static RoomListUI newRoomListUI() {
    return new RoomListUI();
  }
}
