package com.garvefen.mobirowinglite.bean;

/**
 * The answer to leaving a room: record tells whether the user left.
 */
public class CompeRoomLeaveResp extends Resp2 {
    private boolean record;

    public boolean getRecord() {
        return record;
    }

    public void setRecord(boolean record) {
        this.record = record;
    }
}
