/*
 * Contract a Dagger component implements to inject dependencies into a DeviceUploadFragment.
 */
package com.garvefen.user.ui.device;

public interface DeviceUploadFragment_GeneratedInjector {
    void injectDeviceUploadFragment(DeviceUploadFragment fragment);
}
