/*
 * Declares the method Hilt's component uses to inject HistoryGodActivity.
 */
package com.garvefen.sport.ui.main.competition.official;

public interface HistoryGodActivity_GeneratedInjector {
    void injectHistoryGodActivity(HistoryGodActivity unsafeCast);
}
