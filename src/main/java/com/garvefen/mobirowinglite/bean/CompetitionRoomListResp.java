/*
 * Carries a list of CompeRoomListRecord entries on top of Resp2, and toString appends the list
 * after Resp2's own string.
 */
package com.garvefen.mobirowinglite.bean;

import java.util.List;

public class CompetitionRoomListResp extends Resp2 {
    private List<CompeRoomListRecord> record;

    public List<CompeRoomListRecord> getRecord() {
        return record;
    }

    public void setRecord(List<CompeRoomListRecord> record) {
        this.record = record;
    }

    @Override
    public String toString() {
        return super.toString()+"record="+record+"}";
    }
}
