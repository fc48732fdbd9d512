/*
 * Injection entry point that Hilt_RoomListActivity casts its component to, so that it can fill
 * RoomListActivity's fields.
 */
package com.garvefen.sport.ui.main.competition.roomlist;

public interface RoomListActivity_GeneratedInjector {
  void injectRoomListActivity(RoomListActivity arg0);
}
