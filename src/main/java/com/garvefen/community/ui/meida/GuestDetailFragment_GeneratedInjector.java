package com.garvefen.community.ui.meida;

/**
 * Generated entry point for the {@link com.garvefen.community.ui.meida.GuestDetailFragment}.
 */
public interface GuestDetailFragment_GeneratedInjector {
    /**
     * The caller supplies the fragment, so it must exist before this runs.
     */
    void injectGuestDetailFragment(GuestDetailFragment guestDetailFragment);
}
