package com.garvefen.community.ui.meida;

/**
 * Generated entry point for the {@link com.garvefen.community.ui.meida.InfieldListFragment}.
 */
public interface InfieldListFragment_GeneratedInjector {
    /**
     * Fills the given fragment in place; the caller keeps ownership of it.
     */
    void injectInfieldListFragment(InfieldListFragment infieldListFragment);
}
