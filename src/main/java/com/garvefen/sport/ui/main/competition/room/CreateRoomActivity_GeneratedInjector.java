/*
 * Declares the method Hilt_CreateRoomActivity calls to inject CreateRoomActivity.
 */
package com.garvefen.sport.ui.main.competition.room;

public interface CreateRoomActivity_GeneratedInjector {
    void injectCreateRoomActivity(CreateRoomActivity unsafeCast);
}
