/*
 * Holds a point as x and y, two further floats tanX and tanY, and a progress value. All five are
 * floats with plain accessors and a toString that prints them all.
 */
package com.garvefen.mobirowinglite.bean;

public class PositionBean {
    private float x;
    private float y;
    /**
     * tanX and tanY are stored as given, and nothing scales or normalizes the pair.
     */
    private float tanX;
    private float tanY;
    private float progress;

    /**
     * The no-arg constructor leaves all five floats at 0.
     */
    public PositionBean() {
    }

    /**
     * Sets the position and tan values only; progress stays 0 until setProgress is called.
     */
    public PositionBean(float x, float y, float tanX, float tanY) {
        this.x = x;
        this.y = y;
        this.tanX = tanX;
        this.tanY = tanY;
    }

    public float getProgress() {
        return progress;
    }

    public void setProgress(float progress) {
        this.progress = progress;
    }

    public float getTanX() {
        return tanX;
    }

    public void setTanX(float tanX) {
        this.tanX = tanX;
    }

    public float getTanY() {
        return tanY;
    }

    public void setTanY(float tanY) {
        this.tanY = tanY;
    }

    public float getX() {
        return x;
    }

    public void setX(float x) {
        this.x = x;
    }

    public float getY() {
        return y;
    }

    public void setY(float y) {
        this.y = y;
    }

    @Override
    public String toString() {
        return "PositionBean{" +
                "x=" + x +
                ", y=" + y +
                ", tanX=" + tanX +
                ", tanY=" + tanY +
                ", progress=" + progress +
                '}';
    }
}
