/*
 * Declares the method Hilt's component uses to inject OfficialCompetitionActivity.
 */
package com.garvefen.sport.ui.main.competition.official;

public interface OfficialCompetitionActivity_GeneratedInjector {
    void injectOfficialCompetitionActivity(OfficialCompetitionActivity unsafeCast);
}
