/*
 * Adds a CompeRoomSyncRecord to Resp2 and is Serializable. Java serialization also writes record,
 * so it only succeeds if that record's class is serializable too.
 */
package com.garvefen.mobirowinglite.bean;

import java.io.Serializable;

public class CompeRoomSyncResp extends Resp2 implements Serializable{
    private CompeRoomSyncRecord record;

    public CompeRoomSyncRecord getRecord() {
        return record;
    }

    public void setRecord(CompeRoomSyncRecord record) {
        this.record = record;
    }

    @Override
    public String toString() {
        return  super.toString()+
                "record=" + record +
                '}';
    }
}
