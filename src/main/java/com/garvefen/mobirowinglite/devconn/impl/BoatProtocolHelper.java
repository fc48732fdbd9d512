/*
 * Maps the protocol's start, pause and stop onto BoatPacketReceiver's static record controls,
 * which act on the latest receiver and do nothing if none exists. The elevator methods push
 * control Intents onto the shared CommandQueue instead of broadcasting them directly.
 */
package com.garvefen.mobirowinglite.devconn.impl;

import android.content.Intent;

import com.garvefen.mobirowinglite.devconn.CommandQueue;
import com.garvefen.mobirowinglite.devconn.base.IProtocolHelper;

public class BoatProtocolHelper implements IProtocolHelper {

    public BoatProtocolHelper() {
    }

    private void sendCommand(Intent comm) {
        CommandQueue.getInstance().pushCommand(comm);
    }

    @Override
    public void start() {
        BoatPacketReceiver.beginRecord();

    }

    @Override
    public void pause() {
        BoatPacketReceiver.pauseRecord();
    }

    @Override
    public void stop() {
        BoatPacketReceiver.stopRecord();
    }

    public void elevatorStretch() {
        Intent i = new Intent("com.garvefen.mobiboxle.ctrl_elevator_stretch");
        sendCommand(i);
    }

    public void elevatorDraw() {
        Intent i = new Intent("com.garvefen.mobiboxle.ctrl_elevator_draw");
        sendCommand(i);
    }

}
