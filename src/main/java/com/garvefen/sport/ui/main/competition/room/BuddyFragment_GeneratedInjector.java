/*
 * Declares the method Hilt's component uses to inject BuddyFragment.
 */
package com.garvefen.sport.ui.main.competition.room;

public interface BuddyFragment_GeneratedInjector {
    void injectBuddyFragment(BuddyFragment unsafeCast);
}
