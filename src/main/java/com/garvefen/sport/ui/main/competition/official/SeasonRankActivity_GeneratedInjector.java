/*
 * Declares the method Hilt_SeasonRankActivity calls to inject SeasonRankActivity.
 */
package com.garvefen.sport.ui.main.competition.official;

public interface SeasonRankActivity_GeneratedInjector {
    void injectSeasonRankActivity(SeasonRankActivity unsafeCast);
}
