/*
 * Stand-in for the screen-cast SDK (com.hpplay), which no registry serves; written from its
 * callers (course LeLinkManger, LeLinkSearchActivity and adapters). There is no cast receiver on
 * this host: a browse finds only the devices that a test adds with LelinkSourceSDK.addDevice.
 */
package com.hpplay.sdk.source.api;

public interface IBindSdkListener {
    void onBindCallback(boolean success);
}
