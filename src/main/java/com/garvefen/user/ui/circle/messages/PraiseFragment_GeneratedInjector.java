/*
 * Contract a Dagger component implements to inject dependencies into a PraiseFragment.
 */
package com.garvefen.user.ui.circle.messages;

public interface PraiseFragment_GeneratedInjector {
    void injectPraiseFragment(PraiseFragment fragment);
}
