/*
 * Base class for packet confirmers. It keeps the DataService; subclasses handle received packets
 * and outgoing commands.
 */
package com.garvefen.mobirowinglite.devconn.base;

import com.garvefen.mobirowinglite.service.DataService;

public abstract class AbstractPacketConfirmer {
    protected DataService mService;

    public AbstractPacketConfirmer(DataService service) {
        mService = service;

    }

    abstract public void onReceivePacket(Object data);
    
    abstract public void onCommand(Object command);
}
