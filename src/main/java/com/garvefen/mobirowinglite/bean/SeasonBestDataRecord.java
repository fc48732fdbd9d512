/*
 * Serializable record of a season's best rower: user id, name, picture path and two race times. It
 * has getters and setters only.
 */
package com.garvefen.mobirowinglite.bean;

/**
 * A season's best rower: the race time, and the time behind.
 */
public class SeasonBestDataRecord implements java.io.Serializable {
    private int mobi_id;
    private String nickname;
    private String head_img_path;
    /**
     * duration is an int while duration2, the time behind, is a float, so only the gap can carry a
     * fraction.
     */
    private int duration;
    private float duration2;

    public int getMobi_id() {
        return mobi_id;
    }

    public void setMobi_id(int mobi_id) {
        this.mobi_id = mobi_id;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getHead_img_path() {
        return head_img_path;
    }

    public void setHead_img_path(String head_img_path) {
        this.head_img_path = head_img_path;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public float getDuration2() {
        return duration2;
    }

    public void setDuration2(float duration2) {
        this.duration2 = duration2;
    }
}
