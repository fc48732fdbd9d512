/*
 * Stand-in for the screen-cast SDK (com.hpplay), which no registry serves; written from its
 * callers (course LeLinkManger, LeLinkSearchActivity and adapters). There is no cast receiver on
 * this host: a browse finds only the devices that a test adds with LelinkSourceSDK.addDevice.
 */
package com.hpplay.sdk.source.api;

import com.hpplay.sdk.source.browse.api.LelinkServiceInfo;

public interface IConnectListener {
    void onConnect(LelinkServiceInfo serviceInfo, int extra);

    void onDisconnect(LelinkServiceInfo serviceInfo, int what, int extra);
}
