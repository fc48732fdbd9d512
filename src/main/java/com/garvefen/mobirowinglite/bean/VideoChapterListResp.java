/*
 * Extends Resp2 with a list of chapter-list records, stored and returned as the same List
 * reference.
 */
package com.garvefen.mobirowinglite.bean;

import java.util.List;

public class VideoChapterListResp extends Resp2 {

    private List<VideoChapterListRecord> record;

    public List<VideoChapterListRecord> getRecord() {
        return record;
    }

    public void setRecord(List<VideoChapterListRecord> record) {
        this.record = record;
    }

    @Override
    public String toString() {
        // Calls record.toString() directly, so record must be non-null when this runs.
        return "VideoChapterListResp{" +
                "record=" + record.toString() +
                '}';
    }
}
