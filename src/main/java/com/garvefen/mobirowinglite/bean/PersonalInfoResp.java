/*
 * Wraps one PersonalInfoRecord in a Resp2 response. toString prints only the record and needs it
 * non-null, because it calls record.toString().
 */
package com.garvefen.mobirowinglite.bean;

public class PersonalInfoResp extends Resp2 {
    private PersonalInfoRecord record;

    public PersonalInfoRecord getRecord() {
        return record;
    }

    public void setRecord(PersonalInfoRecord record) {
        this.record = record;
    }

    @Override
    public String toString() {
        return "PersonalInfoResp{" +
                "record=" + record.toString() +
                '}';
    }
}
