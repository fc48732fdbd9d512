/*
 * Holds one participant's competition entry: identity fields, score, duration, row value, type,
 * device id, an array of section strings and a list of per-20 scores. Plain getters and setters
 * expose each field with no checks. toString prints every field except scorePer20.
 */
package com.garvefen.mobirowinglite.bean;

import java.util.Arrays;
import java.util.List;

public class CompetitionDataListRecord {

    private int mobi_id;
    private String head_img_path;
    private String nickname;
    private String mobi_device_token;
    private float score;
    private int duration;
    private float row;
    private int type;
    private int device_id;
    /**
     * section is an array, so toString uses Arrays.toString to print its elements; plain
     * concatenation would print only the array's type and hash. A null array prints as null.
     */
    private String[] section;
    /**
     * A list of boxed Float values, so elements may be null, and unboxing a null element into a
     * float throws NullPointerException.
     */
    private List<Float> scorePer20;

    /**
     * Returns the stored list itself, not a copy, so changes the caller makes show up in this
     * record.
     */
    public List<Float> getScorePer20() {
        return scorePer20;
    }

    public void setScorePer20(List<Float> scorePer20) {
        this.scorePer20 = scorePer20;
    }

    public int getMobi_id() {
        return mobi_id;
    }

    public void setMobi_id(int mobi_id) {
        this.mobi_id = mobi_id;
    }

    public String getHead_img_path() {
        return head_img_path;
    }

    public void setHead_img_path(String head_img_path) {
        this.head_img_path = head_img_path;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getMobi_device_token() {
        return mobi_device_token;
    }

    public void setMobi_device_token(String mobi_device_token) {
        this.mobi_device_token = mobi_device_token;
    }

    public float getScore() {
        return score;
    }

    public void setScore(float score) {
        this.score = score;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public float getRow() {
        return row;
    }

    public void setRow(float row) {
        this.row = row;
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

    /**
     * Returns the array itself, not a copy, so writes into it change this record.
     */
    public String[] getSection() {
        return section;
    }

    public void setSection(String[] section) {
        this.section = section;
    }

    @Override
    public String toString() {
        return "CompetitionDataListRecord{" +
                "mobi_id=" + mobi_id +
                ", head_img_path='" + head_img_path + '\'' +
                ", nickname='" + nickname + '\'' +
                ", mobi_device_token='" + mobi_device_token + '\'' +
                ", score=" + score +
                ", duration=" + duration +
                ", row=" + row +
                ", type=" + type +
                ", device_id=" + device_id +
                ", section=" + Arrays.toString(section) +
                '}';
    }
}
