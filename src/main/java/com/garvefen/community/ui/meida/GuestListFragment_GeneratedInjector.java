package com.garvefen.community.ui.meida;

/**
 * Generated entry point for the {@link com.garvefen.community.ui.meida.GuestListFragment}.
 */
public interface GuestListFragment_GeneratedInjector {
    /**
     * Injects into the passed fragment instance and returns nothing to the caller.
     */
    void injectGuestListFragment(GuestListFragment guestListFragment);
}
