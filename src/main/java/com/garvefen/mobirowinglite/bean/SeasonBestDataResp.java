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
        // Appends record through string concatenation, so an unset list prints as null.
        return "SeasonBestDataResp{" +
                "record=" + record +
                '}';
    }
}
