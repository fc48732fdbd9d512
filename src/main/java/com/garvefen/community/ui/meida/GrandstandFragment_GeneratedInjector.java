package com.garvefen.community.ui.meida;

/**
 * Generated entry point for the {@link com.garvefen.community.ui.meida.GrandstandFragment}.
 */
public interface GrandstandFragment_GeneratedInjector {
    /**
     * Works on the given fragment instance in place and returns nothing.
     */
    void injectGrandstandFragment(GrandstandFragment grandstandFragment);
}
