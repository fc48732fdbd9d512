package com.garvefen.mobirowinglite.bean;

import java.util.List;

public class SeasonHistoryResp extends Resp2 {
    private List<SeasonHistoryRecord> record;

    public List<SeasonHistoryRecord> getRecord() {
        return record;
    }

    public void setRecord(List<SeasonHistoryRecord> record) {
        this.record = record;
    }

    @Override
    public String toString() {
        // Calls record.toString(), so a null list throws NullPointerException. Set record before
        // logging.
        return "SeasonHistoryResp{" +
                "record=" + record.toString() +
                '}';
    }
}
