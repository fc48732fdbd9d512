/*
 * Pairs a single SeasonInfoRecord with the fields it inherits from Resp2.
 */
package com.garvefen.mobirowinglite.bean;

public class SeasonInfoResp extends Resp2{
    private SeasonInfoRecord record;

    public SeasonInfoRecord getRecord() {
        return record;
    }

    public void setRecord(SeasonInfoRecord record) {
        this.record = record;
    }

    @Override
    public String toString() {
        // The output is Resp2's string followed directly by record and a closing brace, so its
        // shape depends on the parent's toString.
        return super.toString() + "record=" + record +
                "}";
    }
}
