/*
 * Wraps a list of CompetitionBestDataRecord entries in a Resp2 response, and toString appends that
 * list's string form after Resp2's own string.
 */
package com.garvefen.mobirowinglite.bean;

import java.util.List;

public class CompetitionBestDataResp extends Resp2 {
    private List<CompetitionBestDataRecord> record;

    public List<CompetitionBestDataRecord> getRecord() {
        return record;
    }

    public void setRecord(List<CompetitionBestDataRecord> record) {
        this.record = record;
    }

    @Override
    public String toString() {
        return super.toString()+"record="+record+"}";
    }
}
