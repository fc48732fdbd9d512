/*
 * Stand-in for the screen-cast SDK (com.hpplay), which no registry serves; written from its
 * callers (course LeLinkManger, LeLinkSearchActivity and adapters). There is no cast receiver on
 * this host: a browse finds only the devices that a test adds with LelinkSourceSDK.addDevice.
 */
package com.hpplay.sdk.source.browse.api;

/** A cast receiver found on the network. */
public class LelinkServiceInfo {
    private final String name;
    private final boolean onLine;

    public LelinkServiceInfo(String name, boolean onLine) {
        this.name = name;
        this.onLine = onLine;
    }

    public String getName() {
        return name;
    }

    public boolean isOnLine() {
        return onLine;
    }
}
