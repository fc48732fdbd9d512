/*
 * Tracks a total progress count, a current progress count and a distance. It is Serializable so
 * instances can be written with Java serialization.
 */
package com.garvefen.mobirowinglite.bean;

import java.io.Serializable;

public class CourseCube implements Serializable {
    private int allProgress = 0;
    private int curProgress = 0;
    private double distance;

    /**
     * With this constructor, curProgress keeps its initial value of 0 and distance stays 0.0.
     */
    public CourseCube(int allProgress) {
        this.allProgress = allProgress;
    }

    /**
     * Neither constructor checks that curProgress lies within 0..allProgress.
     */
    public CourseCube(int allProgress, int curProgress) {
        this.allProgress = allProgress;
        this.curProgress = curProgress;
    }


    public int getAllProgress() {
        return allProgress;
    }

    public void setAllProgress(int allProgress) {
        this.allProgress = allProgress;
    }

    public int getCurProgress() {
        return curProgress;
    }

    public void setCurProgress(int curProgress) {
        this.curProgress = curProgress;
    }

    public double getDistance() {
        return distance;
    }

    public void setDistance(double distance) {
        this.distance = distance;
    }
}
