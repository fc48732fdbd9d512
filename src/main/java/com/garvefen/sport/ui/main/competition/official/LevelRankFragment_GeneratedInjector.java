/*
 * Declares the method Hilt's component uses to inject LevelRankFragment.
 */
package com.garvefen.sport.ui.main.competition.official;

public interface LevelRankFragment_GeneratedInjector {
    void injectLevelRankFragment(LevelRankFragment unsafeCast);
}
