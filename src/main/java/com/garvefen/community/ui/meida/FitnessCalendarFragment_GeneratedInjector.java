package com.garvefen.community.ui.meida;

/**
 * Generated entry point for the {@link com.garvefen.community.ui.meida.FitnessCalendarFragment}.
 */
public interface FitnessCalendarFragment_GeneratedInjector {
    /**
     * Fills the members of a fragment that already exists; it creates none.
     */
    void injectFitnessCalendarFragment(FitnessCalendarFragment fitnessCalendarFragment);
}
