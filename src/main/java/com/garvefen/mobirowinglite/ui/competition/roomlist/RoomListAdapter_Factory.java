/*
 * Supplies RoomListAdapter objects, which need no dependencies, through one shared factory that
 * holds no state.
 */
package com.garvefen.mobirowinglite.ui.competition.roomlist;

import dagger.internal.Factory;

public final class RoomListAdapter_Factory implements Factory<RoomListAdapter> {
  /**
   * A single instance is enough because there are no providers to hold. create always returns it,
   * but get still builds a new adapter each time.
   */
  private static final RoomListAdapter_Factory INSTANCE = new RoomListAdapter_Factory();

  @Override
  public RoomListAdapter get() {
    return provideInstance();
  }

  public static RoomListAdapter provideInstance() {
    return new RoomListAdapter();
  }

  public static RoomListAdapter_Factory create() {
    return INSTANCE;
  }

  public static RoomListAdapter newRoomListAdapter() {
    return new RoomListAdapter();
  }
}
