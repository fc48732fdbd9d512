package com.garvefen.mobirowinglite.bean;

/**
 * The answer to starting a room's race: record tells whether it started.
 */
public class CompeStartResp extends Resp2 {
    private boolean record;

    public boolean getRecord() {
        return record;
    }

    public void setRecord(boolean record) {
        this.record = record;
    }
}
