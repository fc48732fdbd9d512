/*
 * Serializable holder for a finished row that keeps every value as a String. The values arrive
 * already formatted by whoever fills the object, so nothing here formats, converts or adds them
 * up.
 */
package com.garvefen.mobirowinglite.bean;

/**
 * A finished row as the result and share pages show it; the numbers are kept as text.
 */
public class ResultBean implements java.io.Serializable {
    private String title;
    /**
     * time is text, so its format is whatever the filler wrote.
     */
    private String time;
    private String distance;
    private String kcal;
    private String jiangShu;
    /**
     * mean_speed is text, so comparing or averaging it needs parsing first.
     */
    private String mean_speed;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getDistance() {
        return distance;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public String getKcal() {
        return kcal;
    }

    public void setKcal(String kcal) {
        this.kcal = kcal;
    }

    public String getJiangShu() {
        return jiangShu;
    }

    public void setJiangShu(String jiangShu) {
        this.jiangShu = jiangShu;
    }

    public String getMean_speed() {
        return mean_speed;
    }

    public void setMean_speed(String mean_speed) {
        this.mean_speed = mean_speed;
    }
}
