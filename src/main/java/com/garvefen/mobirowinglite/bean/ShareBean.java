package com.garvefen.mobirowinglite.bean;

/**
 * One recent row on the share page: its day and distance.
 */
public class ShareBean implements java.io.Serializable {
    private int upload_time;
    private float distance;

    public int getUpload_time() {
        return upload_time;
    }

    public void setUpload_time(int upload_time) {
        this.upload_time = upload_time;
    }

    public float getDistance() {
        return distance;
    }

    public void setDistance(float distance) {
        this.distance = distance;
    }
}
