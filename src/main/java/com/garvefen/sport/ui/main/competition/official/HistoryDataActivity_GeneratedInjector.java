/*
 * Declares the method Hilt's component uses to inject HistoryDataActivity.
 */
package com.garvefen.sport.ui.main.competition.official;

public interface HistoryDataActivity_GeneratedInjector {
    void injectHistoryDataActivity(HistoryDataActivity unsafeCast);
}
