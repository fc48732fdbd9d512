/*
 * Declares the method Hilt_CompetitionRoomActivity calls to inject CompetitionRoomActivity.
 */
package com.garvefen.sport.ui.main.competition.room;

public interface CompetitionRoomActivity_GeneratedInjector {
    void injectCompetitionRoomActivity(CompetitionRoomActivity unsafeCast);
}
