/*
 * Declares the method Hilt's component uses to inject MarbleActivity.
 */
package com.garvefen.sport.ui.main.competition.official;

public interface MarbleActivity_GeneratedInjector {
    void injectMarbleActivity(MarbleActivity unsafeCast);
}
