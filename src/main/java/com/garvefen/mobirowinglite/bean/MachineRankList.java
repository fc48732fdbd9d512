/*
 * Serializable row of a rank list: who the user is, plus one number for each kind of ranking.
 * RankListAdapter passes the whole row to MachineRankUtils.formatData together with the list's
 * type, so a list of any type can use the same row class.
 */
package com.garvefen.mobirowinglite.bean;

/**
 * One row of a rank list: the user and the value the list is ranked by.
 */
public class MachineRankList implements java.io.Serializable {
    private int mobi_id;
    private String nickname;
    private String head_img_path;
    /**
     * Two picture fields are kept side by side; nothing here chooses between them.
     */
    private String headimgurl;
    /**
     * The place comes with the row; nothing here derives it from the values below.
     */
    private int rank;
    /**
     * Every ranking value except level is a float, so amounts such as distance or credit are held
     * as floats too.
     */
    private float distance;
    private float duration;
    private float calorie;
    private float credit;
    private int level;
    private float score;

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

    public String getHeadimgurl() {
        return headimgurl;
    }

    public void setHeadimgurl(String headimgurl) {
        this.headimgurl = headimgurl;
    }

    public int getRank() {
        return rank;
    }

    public void setRank(int rank) {
        this.rank = rank;
    }

    public float getDistance() {
        return distance;
    }

    public void setDistance(float distance) {
        this.distance = distance;
    }

    public float getDuration() {
        return duration;
    }

    public void setDuration(float duration) {
        this.duration = duration;
    }

    public float getCalorie() {
        return calorie;
    }

    public void setCalorie(float calorie) {
        this.calorie = calorie;
    }

    public float getCredit() {
        return credit;
    }

    public void setCredit(float credit) {
        this.credit = credit;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public float getScore() {
        return score;
    }

    public void setScore(float score) {
        this.score = score;
    }
}
