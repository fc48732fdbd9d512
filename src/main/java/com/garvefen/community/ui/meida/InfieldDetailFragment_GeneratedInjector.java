package com.garvefen.community.ui.meida;

/**
 * Generated entry point for the {@link com.garvefen.community.ui.meida.InfieldDetailFragment}.
 */
public interface InfieldDetailFragment_GeneratedInjector {
    /**
     * Injects into the fragment passed in; no new fragment is built here.
     */
    void injectInfieldDetailFragment(InfieldDetailFragment infieldDetailFragment);
}
