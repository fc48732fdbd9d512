/*
 * Serializable snapshot of a room taken at a sync, with its rowers as CompeRoomSyncList items.
 * Fields are set and read only through getters and setters.
 */
package com.garvefen.mobirowinglite.bean;

import java.util.List;

/**
 * A room's state at the last sync: its status, the seconds left before the race, its start and the rowers in it.
 */
public class CompeRoomSyncRecord implements java.io.Serializable {
    private int status;
    private int interval;
    /**
     * start_time is a double, so it can hold a fractional value, unlike the int interval.
     */
    private double start_time;
    private String creator_name;
    /**
     * Null until set. The getter returns the stored list itself, so a caller that changes it
     * changes this record.
     */
    private List<CompeRoomSyncList> user_list;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getInterval() {
        return interval;
    }

    public void setInterval(int interval) {
        this.interval = interval;
    }

    public double getStart_time() {
        return start_time;
    }

    public void setStart_time(double start_time) {
        this.start_time = start_time;
    }

    public String getCreator_name() {
        return creator_name;
    }

    public void setCreator_name(String creator_name) {
        this.creator_name = creator_name;
    }

    public List<CompeRoomSyncList> getUser_list() {
        return user_list;
    }

    public void setUser_list(List<CompeRoomSyncList> user_list) {
        this.user_list = user_list;
    }
}
