package com.garvefen.mobirowinglite.bean;

/**
 * The answer to an invitation: record tells whether the player was invited.
 */
public class CompeInvitePlayerResp extends Resp2 {
    private boolean record;

    public boolean getRecord() {
        return record;
    }

    public void setRecord(boolean record) {
        this.record = record;
    }
}
