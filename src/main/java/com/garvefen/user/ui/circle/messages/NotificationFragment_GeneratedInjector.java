/*
 * Contract a Dagger component implements to inject dependencies into a NotificationFragment.
 */
package com.garvefen.user.ui.circle.messages;

public interface NotificationFragment_GeneratedInjector {
    void injectNotificationFragment(NotificationFragment fragment);
}
