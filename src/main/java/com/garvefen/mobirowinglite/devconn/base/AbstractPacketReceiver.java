/*
 * Base class for packet receivers. The constructor takes the sender and the service's AlarmTimer,
 * so the service must supply that timer before any receiver is built. Subclasses implement
 * onReceive and may override the empty onSchedule and onDelayed hooks. postDelayed and
 * removeDelayed arm and cancel integer-coded messages on that timer. The confirmer is set later
 * through setPacketConfirmer and stays null until then.
 */
package com.garvefen.mobirowinglite.devconn.base;

import com.garvefen.mobirowinglite.devconn.AlarmTimer;
import com.garvefen.mobirowinglite.service.DataService;

public abstract class AbstractPacketReceiver {
    protected AlarmTimer mAlarmTimer;
    protected AbstractPacketConfirmer mConfirmer;
    protected AbstractPacketSender mSender;
    protected DataService mService;

    public AbstractPacketReceiver(DataService service,
            AbstractPacketSender sender) {
        mService = service;
        mSender = sender;
        mAlarmTimer = mService.getAlarmTimer();
    }

    abstract public void onReceive(Object data);

    public void onSchedule(){
        
    }

    public void setPacketConfirmer(AbstractPacketConfirmer confirmer){
        mConfirmer = confirmer;
    }
    
    public void onDelayed(int msg){
        
    }

    protected void postDelayed(int msgWhat, long delayMillis) {
        mAlarmTimer.postDelayed(msgWhat, delayMillis);
    }

    protected void removeDelayed(int msgWhat) {
        mAlarmTimer.removeDelayed(msgWhat);
    }
    
}
