/*
 * Holds one stage of an adventure as listed in the field notes above, plus its own id and
 * add_time. AdventureChapter keeps a list of these. Because the class is Serializable, stages can
 * be written along with their chapter. There is no logic beyond accessors and toString.
 */
package com.garvefen.mobirowinglite.bean;

import java.io.Serializable;

// waterflow: 阻力系数
// adventure_id: 闯关地点id
// star: 星级
// start_distance: 开始公里数
// end_distance: 结束公里数

public class AdventureItem implements Serializable{
    /**
     * A float, unlike the integer fields, so fractional values are kept.
     */
    private float waterflow;
    private int star;
    private int start_distance;
    /**
     * Nothing ties end_distance to start_distance; the setters accept any pair, including an end
     * before the start.
     */
    private int end_distance;
    private int adventure_id;
    private int id;
    /**
     * A long, while every other whole-number field here is int.
     */
    private long add_time;


    public float getWaterflow() {
        return waterflow;
    }

    public void setWaterflow(float waterflow) {
        this.waterflow = waterflow;
    }

    public int getStar() {
        return star;
    }

    public void setStar(int star) {
        this.star = star;
    }

    public int getStart_distance() {
        return start_distance;
    }

    public void setStart_distance(int start_distance) {
        this.start_distance = start_distance;
    }

    public int getEnd_distance() {
        return end_distance;
    }

    public void setEnd_distance(int end_distance) {
        this.end_distance = end_distance;
    }

    public int getAdventure_id() {
        return adventure_id;
    }

    public void setAdventure_id(int adventure_id) {
        this.adventure_id = adventure_id;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public long getAdd_time() {
        return add_time;
    }

    public void setAdd_time(long add_time) {
        this.add_time = add_time;
    }

    @Override
    public String toString() {
        return "AdventureItem{" +
                "waterflow=" + waterflow +
                ", star=" + star +
                ", start_distance=" + start_distance +
                ", end_distance=" + end_distance +
                ", adventure_id=" + adventure_id +
                ", id=" + id +
                ", add_time=" + add_time +
                '}';
    }
}
