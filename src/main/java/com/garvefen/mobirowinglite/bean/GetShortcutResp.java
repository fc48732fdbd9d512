/*
 * Wraps one GetShortcutRecord in a Resp2 response, and toString appends the record, printing null
 * when it is unset.
 */
package com.garvefen.mobirowinglite.bean;

public class GetShortcutResp extends Resp2 {
    private GetShortcutRecord record;

    public GetShortcutRecord getRecord() {
        return record;
    }

    public void setRecord(GetShortcutRecord record) {
        this.record = record;
    }

    @Override
    public String toString() {
        return super.toString()+"record="+record+"}";
    }
}
