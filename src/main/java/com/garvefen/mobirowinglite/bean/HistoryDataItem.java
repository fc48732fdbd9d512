/*
 * Holds one bucket of history statistics: duration, distance, calorie, an upload time or week
 * label, and mobi_id. It has plain accessors and a toString that prints every field.
 */
package com.garvefen.mobirowinglite.bean;

public class HistoryDataItem {
    /**
     * A newly created item has duration, distance and calorie at 0 and both strings null, which
     * matches the empty-data convention noted on these fields.
     */
    private long duration;    // 持续时间 忽略 0 代表是空数据
    private float distance;      // 里程   忽略 0 代表是空数据
    /**
     * upload_time and weeks are plain strings, and nothing here parses or validates them.
     */
    private String upload_time; // 上传时间   日月年统计数据  年月日
    private String weeks; // 周统计标签
    /**
     * calorie is a long while distance is a float, so code that sums items across fields must
     * handle the mixed numeric types.
     */
    private long calorie;    // 消耗卡路路里   忽略 0 代表是空数据
    private int mobi_id;      //mobi_id  // 如果大于0表示服务器返回的是当前登录用户的数据 可以是其他人的数据

    public String getWeeks() {
        return weeks;
    }

    public void setWeeks(String weeks) {
        this.weeks = weeks;
    }

    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public float getDistance() {
        return distance;
    }

    public void setDistance(float distance) {
        this.distance = distance;
    }

    public String getUpload_time() {
        return upload_time;
    }

    public void setUpload_time(String upload_time) {
        this.upload_time = upload_time;
    }

    public long getCalorie() {
        return calorie;
    }

    public void setCalorie(long calorie) {
        this.calorie = calorie;
    }

    public int getMobi_id() {
        return mobi_id;
    }

    public void setMobi_id(int mobi_id) {
        this.mobi_id = mobi_id;
    }

    @Override
    public String toString() {
        return "HistoryDataItem{" +
                "duration=" + duration +
                ", distance=" + distance +
                ", upload_time='" + upload_time + '\'' +
                ", weeks='" + weeks + '\'' +
                ", calorie=" + calorie +
                ", mobi_id=" + mobi_id +
                '}';
    }
}
