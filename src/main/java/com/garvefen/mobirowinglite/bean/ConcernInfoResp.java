/*
 * Wraps one ConcernInfoRecord, and toString prints only that record, not Resp2's fields. Because
 * it calls record.toString(), record must be non-null before printing.
 */
package com.garvefen.mobirowinglite.bean;

public class ConcernInfoResp extends Resp2 {
    private ConcernInfoRecord record;

    public ConcernInfoRecord getRecord() {
        return record;
    }

    public void setRecord(ConcernInfoRecord record) {
        this.record = record;
    }

    @Override
    public String toString() {
        return "ConcernInfoResp{" +
                "record=" + record.toString() +
                '}';
    }
}
