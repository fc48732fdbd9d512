/*
 * Wraps one PersonalHistoryDataRecord in a Resp2 response. toString prints only the record, which
 * must be non-null because it calls record.toString().
 */
package com.garvefen.mobirowinglite.bean;

public class PersonalHistoryDataResp extends Resp2 {
    private PersonalHistoryDataRecord record;

    public PersonalHistoryDataRecord getRecord() {
        return record;
    }

    public void setRecord(PersonalHistoryDataRecord record) {
        this.record = record;
    }

    @Override
    public String toString() {
        return  "RecordListResp{" +
                "record=" + record.toString() +
                '}';
    }

}
