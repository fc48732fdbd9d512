/*
 * Declares the method Hilt_SeasonActivity calls to inject SeasonActivity.
 */
package com.garvefen.sport.ui.main.competition.official;

public interface SeasonActivity_GeneratedInjector {
    void injectSeasonActivity(SeasonActivity unsafeCast);
}
