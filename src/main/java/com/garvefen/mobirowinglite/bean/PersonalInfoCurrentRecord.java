/*
 * Holds four int values, distance, start_time, mode and mobi_id, with plain accessors and a
 * toString that prints all four.
 */
package com.garvefen.mobirowinglite.bean;

public class PersonalInfoCurrentRecord {
    private int distance;
    /**
     * start_time is an int, so a timestamp in seconds fits only up to 2147483647, and a value in
     * milliseconds would overflow.
     */
    private int start_time;
    /**
     * mode is a bare int, and this class defines no meaning or range for it.
     */
    private int mode;
    private int mobi_id;

    public int getDistance() {
        return distance;
    }

    public void setDistance(int distance) {
        this.distance = distance;
    }

    public int getStart_time() {
        return start_time;
    }

    public void setStart_time(int start_time) {
        this.start_time = start_time;
    }

    public int getMode() {
        return mode;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public int getMobi_id() {
        return mobi_id;
    }

    public void setMobi_id(int mobi_id) {
        this.mobi_id = mobi_id;
    }

    @Override
    public String toString() {
        return "PersonalInfoCurrentRecord{" +
                "distance=" + distance +
                ", start_time=" + start_time +
                ", mode=" + mode +
                ", mobi_id=" + mobi_id +
                '}';
    }
}
