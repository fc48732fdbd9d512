/*
 * Stateless provider of RoomUI: get() builds a new RoomUI with no arguments on each call, while
 * create() always returns the single InstanceHolder instance.
 */
package com.garvefen.sport.ui.main.competition.room;

import javax.inject.Provider;

public final class RoomUI_Factory implements Provider {
  @Override
  public RoomUI get() {
    return newInstance();
  }

  public static RoomUI_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static RoomUI newInstance() {
    return new RoomUI();
  }

  public static final class InstanceHolder {
    public static final RoomUI_Factory INSTANCE = new RoomUI_Factory();

    public static RoomUI_Factory getInstance() {
      return INSTANCE;
    }
  }
}
