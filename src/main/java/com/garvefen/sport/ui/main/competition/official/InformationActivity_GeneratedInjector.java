/*
 * Declares the method Hilt's component uses to inject InformationActivity.
 */
package com.garvefen.sport.ui.main.competition.official;

public interface InformationActivity_GeneratedInjector {
    void injectInformationActivity(InformationActivity unsafeCast);
}
