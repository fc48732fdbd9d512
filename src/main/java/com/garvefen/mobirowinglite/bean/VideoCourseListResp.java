/*
 * Extends Resp2 with a list of course-list records, stored and returned as the same List
 * reference.
 */
package com.garvefen.mobirowinglite.bean;

import java.util.List;

public class VideoCourseListResp extends Resp2 {

    private List<VideoCourseListRecord> record;

    public List<VideoCourseListRecord> getRecord() {
        return record;
    }

    public void setRecord(List<VideoCourseListRecord> record) {
        this.record = record;
    }

    @Override
    public String toString() {
        // Calls record.toString() directly, so record must be non-null when this runs.
        return "VideoCourseListResp{" +
                "record=" + record.toString() +
                '}';
    }
}
