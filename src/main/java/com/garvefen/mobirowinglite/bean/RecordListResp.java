/*
 * Wraps a list of RecordListRecord entries together with whatever fields it inherits from Resp2.
 */
package com.garvefen.mobirowinglite.bean;

import java.util.List;

public class RecordListResp extends Resp2{

    private List<RecordListRecord> record;

    public List<RecordListRecord> getRecord() {
        return record;
    }

    public void setRecord(List<RecordListRecord> record) {
        this.record = record;
    }

    @Override
    public String toString() {
        // Calls toString on record explicitly, so this throws NullPointerException while the list
        // is unset.
        return "RecordListResp{" +
                "record=" + record.toString() +
                '}';
    }

}
