/*
 * Base class for packet senders. remindData passes a source code, SOURCE_QUEUE or SOURCE_RECEIVE,
 * and the command straight to the subclass's sendData.
 */
package com.garvefen.mobirowinglite.devconn.base;

import com.garvefen.mobirowinglite.service.DataService;

public abstract class AbstractPacketSender {
    public final static int SOURCE_QUEUE = 1;
    public final static int SOURCE_RECEIVE = 2;
    protected DataService mService;

    public AbstractPacketSender(DataService service) {
        mService = service;
    }

    public void remindData(int soutce, Object command) {
        sendData(soutce, command);
    }

    abstract protected void sendData(int source,Object command);

}
