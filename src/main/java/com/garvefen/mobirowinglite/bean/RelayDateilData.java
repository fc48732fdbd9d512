/*
 * Carries one relay detail entry as serializable mutable fields, each with a getter and setter
 * that store and return values unchanged. No method derives a value or checks a range, and the
 * class defines no toString, so printing falls back to Object's form.
 */
package com.garvefen.mobirowinglite.bean;

import java.io.Serializable;

/**
 * The class implements Serializable without declaring serialVersionUID. The JVM therefore derives
 * the ID from the class shape, and adding, removing or retyping a field changes it. Data
 * serialized before such a change will then fail to deserialize.
 */
public class RelayDateilData implements Serializable {

    /**
     * is_del is an int rather than a boolean, so any integer can be stored. No method here
     * interprets it.
     */
    private int is_del;
    private int id;
    private int mobi_id;
    private int relay_id;
    private String head_img_path;
    private String nickname;
    /**
     * The start and end distances are stored separately. Nothing here checks that end_distance is
     * at least start_distance or computes the span between them.
     */
    private int start_distance;
    private int end_distance;
    private int complete;
    /**
     * credit is a double while the counters around it are ints, so fractional credit values are
     * kept.
     */
    private double credit;
    private int event_num;
    private String event;
    /**
     * add_time is stored as a raw int with no conversion or formatting in this class.
     */
    private int add_time;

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


    public int getIs_del() {
        return is_del;
    }

    public void setIs_del(int is_del) {
        this.is_del = is_del;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getMobi_id() {
        return mobi_id;
    }

    public void setMobi_id(int mobi_id) {
        this.mobi_id = mobi_id;
    }

    public int getRelay_id() {
        return relay_id;
    }

    public void setRelay_id(int relay_id) {
        this.relay_id = relay_id;
    }

    public int getStart_distance() {
        return start_distance;
    }

    public void setStart_distance(int start_distance) {
        this.start_distance = start_distance;
    }

    public int getEnd_distance() {
        return end_distance;
    }

    public void setEnd_distance(int end_distance) {
        this.end_distance = end_distance;
    }

    public int getComplete() {
        return complete;
    }

    public void setComplete(int complete) {
        this.complete = complete;
    }

    public double getCredit() {
        return credit;
    }

    public void setCredit(double credit) {
        this.credit = credit;
    }

    public int getEvent_num() {
        return event_num;
    }

    public void setEvent_num(int event_num) {
        this.event_num = event_num;
    }

    public String getEvent() {
        return event;
    }

    public void setEvent(String event) {
        this.event = event;
    }

    public int getAdd_time() {
        return add_time;
    }

    public void setAdd_time(int add_time) {
        this.add_time = add_time;
    }
}
