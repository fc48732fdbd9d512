/*
 * Holds one participant's state in a competition room, with the fields described in the notes
 * above. There is no logic beyond accessors and toString. It is Serializable, so instances can be
 * written with Java serialization.
 */
package com.garvefen.mobirowinglite.bean;

import java.io.Serializable;
import java.util.Arrays;

/**
 * mobi_id    mobi id
 * section    参赛的分段
 * value      当前对比值（阶段值）
 * last_visit_time    上次访问时间
 * nickname   用户昵称
 * head_img_path      用户头像
 * real       真实人标识
 * position   当前划船机位置
 * speed        速度
 * frequency    频率
 * calorie      当前卡路里
 * finish       完成百分比
 * heartrate    心率
 * level    当前三种比赛都有的语音不一致提示
 */

public class CompeRoomSyncList implements Serializable {

    private int mobi_id;

    /**
     * The getter returns this same array and the setter keeps the caller's array, so edits on
     * either side change this object.
     */
    private String[] section;
    /**
     * The explicit 0f matches the default float value, so the field starts at 0 either way.
     */
    private float value=0f;
    private float last_visit_time;
    private String nickname;
    private String head_img_path;
    /**
     * An int flag; this class gives its values no meaning and accepts any number.
     */
    private int real;
    private int position;
    private float speed;
    private int frequency;
    private int calorie;
    /**
     * A double, while the other numeric fields are int or float.
     */
    private double finish;
    private int heartrate;
    private int level;


    public float getSpeed() {
        return speed;
    }

    public void setSpeed(float speed) {
        this.speed = speed;
    }

    public int getFrequency() {
        return frequency;
    }

    public void setFrequency(int frequency) {
        this.frequency = frequency;
    }

    public int getCalorie() {
        return calorie;
    }

    public void setCalorie(int calorie) {
        this.calorie = calorie;
    }

    public int getHeartrate() {
        return heartrate;
    }

    public void setHeartrate(int heartrate) {
        this.heartrate = heartrate;
    }

    public int getMobi_id() {
        return mobi_id;
    }

    public void setMobi_id(int mobi_id) {
        this.mobi_id = mobi_id;
    }

    public String[] getSection() {
        return section;
    }

    public void setSection(String[] section) {
        this.section = section;
    }

    public float getValue() {
        return value;
    }

    public void setValue(float value) {
        this.value = value;
    }

    public float getLast_visit_time() {
        return last_visit_time;
    }

    public void setLast_visit_time(float last_visit_time) {
        this.last_visit_time = last_visit_time;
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

    public int getReal() {
        return real;
    }

    public void setReal(int real) {
        this.real = real;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public double getFinish() {
        return finish;
    }

    public void setFinish(double finish) {
        this.finish = finish;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    @Override
    public String toString() {
        // Uses Arrays.toString so section prints its elements rather than the array's identity
        // hash.
        return "CompeRoomSyncList{" +
                "mobi_id=" + mobi_id +
                ", section=" + Arrays.toString(section) +
                ", value=" + value +
                ", last_visit_time=" + last_visit_time +
                ", nickname='" + nickname + '\'' +
                ", head_img_path='" + head_img_path + '\'' +
                ", real=" + real +
                ", position=" + position +
                ", speed=" + speed +
                ", frequency=" + frequency +
                ", calorie=" + calorie +
                ", finish=" + finish +
                ", heartrate=" + heartrate +
                ", level=" + level +
                '}';
    }
}
