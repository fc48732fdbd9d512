/*
 * Contract a Dagger component implements to inject dependencies into a FollowFragment.
 */
package com.garvefen.user.ui.circle.messages;

public interface FollowFragment_GeneratedInjector {
    void injectFollowFragment(FollowFragment fragment);
}
