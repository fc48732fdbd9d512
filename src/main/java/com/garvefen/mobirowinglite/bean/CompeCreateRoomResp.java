/*
 * Extends Resp2 with a CompeCreateRoomRecord; toString appends the record and a closing brace to
 * Resp2's string.
 */
package com.garvefen.mobirowinglite.bean;

public class CompeCreateRoomResp extends Resp2{
    private CompeCreateRoomRecord record;

    public CompeCreateRoomRecord getRecord() {
        return record;
    }

    public void setRecord(CompeCreateRoomRecord record) {
        this.record = record;
    }

    @Override
    public String toString() {
        return super.toString()+
                "record=" + record +
                '}';
    }
}
