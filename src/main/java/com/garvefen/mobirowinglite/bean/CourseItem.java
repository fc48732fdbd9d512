package com.garvefen.mobirowinglite.bean;

import java.io.Serializable;

/**
 * One stage of a training course: its type (2 distance, 3 time, 4 rest), the target value of that
 * type, the stroke rate to hold (0 for free), the pace and the stage's place on the edit screen.
 */
public class CourseItem implements Serializable {
    private int type;
    private int value;
    private int spm;
    private int pace;
    private int id;

    public CourseItem(int type, int value, int spm, int pace) {
        this.type = type;
        this.value = value;
        this.spm = spm;
        this.pace = pace;
    }

    public CourseItem(int type, int value, int spm, int pace, int id) {
        this(type, value, spm, pace);
        this.id = id;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getValue() {
        return value;
    }

    public void setValue(int value) {
        this.value = value;
    }

    public int getSpm() {
        return spm;
    }

    public void setSpm(int spm) {
        this.spm = spm;
    }

    public int getPace() {
        return pace;
    }

    public void setPace(int pace) {
        this.pace = pace;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }
}
