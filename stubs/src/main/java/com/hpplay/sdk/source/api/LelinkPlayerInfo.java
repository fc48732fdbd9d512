/*
 * Stand-in for the screen-cast SDK (com.hpplay), which no registry serves; written from its
 * callers (course LeLinkManger, LeLinkSearchActivity and adapters). There is no cast receiver on
 * this host: a browse finds only the devices that a test adds with LelinkSourceSDK.addDevice.
 */
package com.hpplay.sdk.source.api;

import com.hpplay.sdk.source.browse.api.LelinkServiceInfo;

/** What to cast: the media URL, its type, the receiver, the start position and looping. */
public class LelinkPlayerInfo {
    private LelinkServiceInfo lelinkServiceInfo;
    private String url;
    private int type;
    private int startPosition;
    private int loopMode;

    public LelinkServiceInfo getLelinkServiceInfo() {
        return lelinkServiceInfo;
    }

    public void setLelinkServiceInfo(LelinkServiceInfo lelinkServiceInfo) {
        this.lelinkServiceInfo = lelinkServiceInfo;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getStartPosition() {
        return startPosition;
    }

    public void setStartPosition(int startPosition) {
        this.startPosition = startPosition;
    }

    public int getLoopMode() {
        return loopMode;
    }

    public void setLoopMode(int loopMode) {
        this.loopMode = loopMode;
    }
}
