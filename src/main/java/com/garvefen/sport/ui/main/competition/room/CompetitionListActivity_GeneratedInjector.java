/*
 * Declares the method Hilt_CompetitionListActivity calls to inject CompetitionListActivity.
 */
package com.garvefen.sport.ui.main.competition.room;

public interface CompetitionListActivity_GeneratedInjector {
    void injectCompetitionListActivity(CompetitionListActivity unsafeCast);
}
