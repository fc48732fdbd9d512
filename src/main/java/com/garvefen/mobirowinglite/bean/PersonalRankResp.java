/*
 * Wraps one PersonalRankRecord, and toString prints that record alone, so record must be set
 * before printing or a NullPointerException follows.
 */
package com.garvefen.mobirowinglite.bean;

public class PersonalRankResp extends Resp2 {
    private PersonalRankRecord record;

    public PersonalRankRecord getRecord() {
        return record;
    }

    public void setRecord(PersonalRankRecord record) {
        this.record = record;
    }

    @Override
    public String toString() {
        return "PersonalRankResp{" +
                "record=" + record.toString() +
                '}';
    }
}
