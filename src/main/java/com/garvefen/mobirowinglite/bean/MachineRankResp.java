/*
 * Wraps one MachineRankRecord in a Resp2 response, and toString appends the record, or null, after
 * Resp2's string.
 */
package com.garvefen.mobirowinglite.bean;

public class MachineRankResp extends Resp2 {
    private MachineRankRecord record;

    public MachineRankRecord getRecord() {
        return record;
    }

    public void setRecord(MachineRankRecord record) {
        this.record = record;
    }

    @Override
    public String toString() {
        return super.toString()+"record="+record+"}";
    }
}
