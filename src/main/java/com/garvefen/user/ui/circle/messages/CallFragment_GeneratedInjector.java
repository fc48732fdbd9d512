/*
 * Contract a Dagger component implements to inject dependencies into a CallFragment.
 */
package com.garvefen.user.ui.circle.messages;

public interface CallFragment_GeneratedInjector {
    void injectCallFragment(CallFragment fragment);
}
