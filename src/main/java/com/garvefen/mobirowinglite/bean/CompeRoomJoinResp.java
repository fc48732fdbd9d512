package com.garvefen.mobirowinglite.bean;

/**
 * The answer to joining a room: record tells whether the user got in.
 */
public class CompeRoomJoinResp extends Resp2 {
    private boolean record;

    public boolean getRecord() {
        return record;
    }

    public void setRecord(boolean record) {
        this.record = record;
    }
}
