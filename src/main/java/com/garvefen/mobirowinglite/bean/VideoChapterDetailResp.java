/*
 * Extends Resp2 with one field, record, holding a chapter-detail record.
 */
package com.garvefen.mobirowinglite.bean;

public class VideoChapterDetailResp extends Resp2 {

    private VideoChapterDetailRecord record;

    public VideoChapterDetailRecord getRecord() {
        return record;
    }

    public void setRecord(VideoChapterDetailRecord record) {
        this.record = record;
    }

    @Override
    public String toString() {
        // Calls record.toString() directly, so record must be non-null here.
        return "VideoChapterDetailResp{" +
                "record=" + record.toString() +
                '}';
    }
}
