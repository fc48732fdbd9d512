/*
 * Contract a Dagger component implements to inject dependencies into a MyDeviceListFragment.
 */
package com.garvefen.user.ui.device;

public interface MyDeviceListFragment_GeneratedInjector {
    void injectMyDeviceListFragment(MyDeviceListFragment fragment);
}
