/*
 * Injection entry point that Hilt_RoomActivity casts its component to, so that it can fill
 * RoomActivity's fields.
 */
package com.garvefen.sport.ui.main.competition.room;

public interface RoomActivity_GeneratedInjector {
  void injectRoomActivity(RoomActivity arg0);
}
