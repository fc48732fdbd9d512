/*
 * Forwards every command to the DataService's sendData and ignores the source code that
 * AbstractPacketSender passes in.
 */
package com.garvefen.mobirowinglite.devconn.impl;

import com.garvefen.mobirowinglite.devconn.base.AbstractPacketSender;
import com.garvefen.mobirowinglite.service.DataService;

public class BoatPacketSender extends AbstractPacketSender {

    public BoatPacketSender(DataService service) {
        super(service);

    }

    @Override
    protected void sendData(int soutce, Object command) {
        mService.sendData(command);
    }

}
