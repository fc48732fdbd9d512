/*
 * Declares the method Hilt's component uses to inject SpeedRankFragment.
 */
package com.garvefen.sport.ui.main.competition.official;

public interface SpeedRankFragment_GeneratedInjector {
    void injectSpeedRankFragment(SpeedRankFragment unsafeCast);
}
