/*
 * Entry point that the fragment component implements; Hilt_SecondFragment.inject casts its
 * component to this type to inject a SecondFragment.
 */
package com.garvefen.result.ui.second;

public interface SecondFragment_GeneratedInjector {
    void injectSecondFragment(SecondFragment secondFragment);
}
