/*
 * Wraps a single CompetitionUploadRecord in a Resp2 response. toString calls record.toString(), so
 * record must be set first or it throws NullPointerException.
 */
package com.garvefen.mobirowinglite.bean;

public class CompetitionUploadResp extends Resp2 {
    private CompetitionUploadRecord record;

    public CompetitionUploadRecord getRecord() {
        return record;
    }

    public void setRecord(CompetitionUploadRecord record) {
        this.record = record;
    }

    @Override
    public String toString() {
        return super.toString()+"record="+record.toString()+"}";
    }
}
