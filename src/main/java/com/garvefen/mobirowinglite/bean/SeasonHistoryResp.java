/*
 * Wraps a list of SeasonHistoryRecord entries on top of the fields it inherits from Resp2. The
 * accessors store and return the list reference as is.
 */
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
        // Prints null when record has not been set.
        return "SeasonHistoryResp{" +
                "record=" + record +
                '}';
    }
}
