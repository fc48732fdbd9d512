package com.garvefen.mobirowinglite.bean;

/**
 * The answer to finishing a video chapter: record tells whether it was counted.
 */
public class VideoCourseCompleteResp extends Resp2 {
    private boolean record;

    public boolean getRecord() {
        return record;
    }

    public void setRecord(boolean record) {
        this.record = record;
    }
}
