/*
 * Response wrapper that adds a list of Workout objects, held in record, to whatever Resp2 carries;
 * the list is stored and returned as given.
 */
package com.garvefen.mobirowinglite.bean;

import java.util.List;

public class WorkoutList extends Resp2 {

    private List<Workout> record;

    public List<Workout> getRecord() {
        return record;
    }

    public void setRecord(List<Workout> record) {
        this.record = record;
    }

    @Override
    public String toString() {
        return "WorkoutList{" +
                "record=" + record +
                '}';
    }
}
