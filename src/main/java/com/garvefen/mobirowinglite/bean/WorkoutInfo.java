/*
 * Response wrapper that adds one Workout, held in record, to whatever Resp2 carries; record stays
 * null until setRecord is called.
 */
package com.garvefen.mobirowinglite.bean;

public class WorkoutInfo extends Resp2{

    private Workout record;

    public Workout getRecord() {
        return record;
    }

    public void setRecord(Workout record) {
        this.record = record;
    }

    @Override
    public String toString() {
        return "WorkoutInfo{" +
                "record=" + record +
                '}';
    }
}
