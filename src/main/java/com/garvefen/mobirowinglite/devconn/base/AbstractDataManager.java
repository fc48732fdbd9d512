/*
 * Base class for device data managers. Subclasses implement init, finish, reset and sendData, and
 * hand received data up to the DataService through onReceiveData.
 */
package com.garvefen.mobirowinglite.devconn.base;

import com.garvefen.mobirowinglite.service.DataService;

public abstract class AbstractDataManager {
    protected DataService mService;

    public AbstractDataManager(DataService service){
        mService = service;
    }

    protected void onReceiveData(Object data){
        mService.onReceivePkt(data);
    }

    abstract public void init();

    abstract public void finish();

    abstract public void reset();

    abstract public void sendData(Object data);
    
}
