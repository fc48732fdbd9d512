/*
 * Carries a list of CompetitionDataListRecord entries on top of Resp2, and toString joins Resp2's
 * string with the list, which prints each record through its own toString.
 */
package com.garvefen.mobirowinglite.bean;

import java.util.List;

public class CompetitionDataListResp extends Resp2 {
    private List<CompetitionDataListRecord> record;

    public List<CompetitionDataListRecord> getRecord() {
        return record;
    }

    public void setRecord(List<CompetitionDataListRecord> record) {
        this.record = record;
    }

    @Override
    public String toString() {
        return super.toString()+"record="+record;
    }
}
