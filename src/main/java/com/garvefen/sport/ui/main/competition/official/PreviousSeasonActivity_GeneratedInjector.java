/*
 * Declares the method Hilt's component uses to inject PreviousSeasonActivity.
 */
package com.garvefen.sport.ui.main.competition.official;

public interface PreviousSeasonActivity_GeneratedInjector {
    void injectPreviousSeasonActivity(PreviousSeasonActivity unsafeCast);
}
