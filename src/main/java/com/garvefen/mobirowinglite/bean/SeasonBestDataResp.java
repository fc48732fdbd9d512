package com.garvefen.mobirowinglite.bean;

import java.util.List;

public class SeasonBestDataResp extends Resp2 {

    private List<SeasonBestDataRecord> record;

    public List<SeasonBestDataRecord> getRecord() {
        return record;
    }

    public void setRecord(List<SeasonBestDataRecord> record) {
        this.record = record;
    }

    @Override
    public String toString() {
        // Calls record.toString(), so record must be set before logging. A null list throws
        // NullPointerException.
        return "SeasonBestDataResp{" +
                "record=" + record.toString() +
                '}';
    }
}
