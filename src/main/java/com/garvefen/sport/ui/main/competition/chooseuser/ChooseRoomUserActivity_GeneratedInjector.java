package com.garvefen.sport.ui.main.competition.chooseuser;

/**
 * A component casts to this type to fill the members of a ChooseRoomUserActivity.
 */
public interface ChooseRoomUserActivity_GeneratedInjector {
  void injectChooseRoomUserActivity(ChooseRoomUserActivity chooseRoomUserActivity);
}
