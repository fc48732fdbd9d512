/*
 * Stateless provider of RoomListAdapter: each get() builds a new adapter with no arguments, and
 * create() always returns the one shared instance kept in InstanceHolder.
 */
package com.garvefen.sport.ui.main.competition.roomlist;

import javax.inject.Provider;

public final class RoomListAdapter_Factory implements Provider {
  @Override
  public RoomListAdapter get() {
    return newInstance();
  }

  public static RoomListAdapter_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static RoomListAdapter newInstance() {
    return new RoomListAdapter();
  }

  public static final class InstanceHolder {
    public static final RoomListAdapter_Factory INSTANCE = new RoomListAdapter_Factory();

    public static RoomListAdapter_Factory getInstance() {
      return INSTANCE;
    }
  }
}
