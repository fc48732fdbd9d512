/*
 * Declares the method Hilt_QuickMatchActivity calls to inject QuickMatchActivity.
 */
package com.garvefen.sport.ui.main.competition.official;

public interface QuickMatchActivity_GeneratedInjector {
    void injectQuickMatchActivity(QuickMatchActivity unsafeCast);
}
