/*
 * Holds one competition result next to the best result: mobi_id and achievement with rank and num,
 * best_mobi_id and best_achievement with a nickname and head_img_path, plus type and device_id. It
 * has only accessors and toString and, unlike several neighbouring beans, does not implement
 * Serializable.
 */
package com.garvefen.mobirowinglite.bean;

public class CompetitionBestDataRecord {

    private int mobi_id;
    private int type;
    private int device_id;
    /**
     * Stored as given; this class does not derive it from achievement or num.
     */
    private int rank;
    private int num;
    /**
     * Kept as a float, the same type as best_achievement; nothing here compares the two or checks
     * either one.
     */
    private float achievement;
    private int best_mobi_id;
    private String nickname;
    private String head_img_path;
    private float best_achievement;

    public int getMobi_id() {
        return mobi_id;
    }

    public void setMobi_id(int mobi_id) {
        this.mobi_id = mobi_id;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getDevice_id() {
        return device_id;
    }

    public void setDevice_id(int device_id) {
        this.device_id = device_id;
    }

    public int getRank() {
        return rank;
    }

    public void setRank(int rank) {
        this.rank = rank;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public float getAchievement() {
        return achievement;
    }

    public void setAchievement(float achievement) {
        this.achievement = achievement;
    }

    public int getBest_mobi_id() {
        return best_mobi_id;
    }

    public void setBest_mobi_id(int best_mobi_id) {
        this.best_mobi_id = best_mobi_id;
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

    public float getBest_achievement() {
        return best_achievement;
    }

    public void setBest_achievement(float best_achievement) {
        this.best_achievement = best_achievement;
    }

    @Override
    public String toString() {
        return "CompetitionBestDataRecord{" +
                "mobi_id=" + mobi_id +
                ", type=" + type +
                ", device_id=" + device_id +
                ", rank=" + rank +
                ", num=" + num +
                ", achievement=" + achievement +
                ", best_mobi_id=" + best_mobi_id +
                ", nickname='" + nickname + '\'' +
                ", head_img_path='" + head_img_path + '\'' +
                ", best_achievement=" + best_achievement +
                '}';
    }
}
