/*
 * Carries one rowing record's adventure and progress values as serializable mutable fields. Each
 * field has a plain getter and setter. No method computes, validates or relates values, so
 * progress fields such as current_distance are never compared with distance or lock_distance here.
 * No toString is defined, so printing gives Object's default form.
 */
package com.garvefen.mobirowinglite.bean;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the serialization ID is derived from the class shape. Adding
 * or retyping a field changes it and breaks reading of previously serialized instances.
 */
public class RowingRecordData implements Serializable {

    /**
     * The identifiers and counts here are plain ints. The class imposes no uniqueness or range on
     * them.
     */
    private int adventure_id;
    private int adventure_type;
    private String name;
    private int event_num;
    private String event;
    /**
     * time_limit is a raw int with no unit conversion or checking in this class.
     */
    private int time_limit;
    /**
     * credit is an int, while detail_credit and surplus_credit further down are doubles. Copying a
     * fractional detail credit into credit therefore needs an explicit cast, which truncates, so
     * 2.7 becomes 2.
     */
    private int credit;
    private int distance;
    /**
     * distance, lock_distance and current_distance are all independent ints. Setting one never
     * adjusts another, and nothing keeps current_distance within distance.
     */
    private int lock_distance;
    private int current_distance;
    private int current_duration;
    private int id;
    private int add_time;
    private int num;
    /**
     * start_time is an int here, unlike the string start_time in RecordListRecord. Values moved
     * between the two classes need conversion.
     */
    private int start_time;
    /**
     * start_distance and end_distance are stored separately. Nothing checks their order or
     * computes the span between them.
     */
    private int start_distance;
    private int end_distance;

    /**
     * The detail fields below are separate from the adventure fields above, and no method here
     * copies or syncs values between the two groups.
     */
    private int mobi_id;
    private int detail_id;
    private double detail_credit;
    private int detail_complete;
    /**
     * surplus_credit is stored as given and is not derived from credit or detail_credit.
     */
    private double surplus_credit;
    private String description;

    /**
     * description and its accessors come first in the class, but accessor order has no effect on
     * behaviour.
     */
    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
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

    public int getDetail_complete() {
        return detail_complete;
    }

    public void setDetail_complete(int detail_complete) {
        this.detail_complete = detail_complete;
    }

    public double getDetail_credit() {
        return detail_credit;
    }

    public void setDetail_credit(double detail_credit) {
        this.detail_credit = detail_credit;
    }

    public int getMobi_id() {
        return mobi_id;
    }

    public void setMobi_id(int mobi_id) {
        this.mobi_id = mobi_id;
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

    public int getDetail_id() {
        return detail_id;
    }

    public void setDetail_id(int detail_id) {
        this.detail_id = detail_id;
    }

    public int getAdd_time() {
        return add_time;
    }

    public void setAdd_time(int add_time) {
        this.add_time = add_time;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getAdventure_type() {
        return adventure_type;
    }

    public void setAdventure_type(int adventure_type) {
        this.adventure_type = adventure_type;
    }

    public int getAdventure_id() {
        return adventure_id;
    }

    public void setAdventure_id(int adventure_id) {
        this.adventure_id = adventure_id;
    }

    public int getTime_limit() {
        return time_limit;
    }

    public void setTime_limit(int time_limit) {
        this.time_limit = time_limit;
    }

    public int getCredit() {
        return credit;
    }

    public void setCredit(int credit) {
        this.credit = credit;
    }

    public double getSurplus_credit() {
        return surplus_credit;
    }

    public void setSurplus_credit(double surplus_credit) {
        this.surplus_credit = surplus_credit;
    }

    public int getDistance() {
        return distance;
    }

    public void setDistance(int distance) {
        this.distance = distance;
    }

    public int getLock_distance() {
        return lock_distance;
    }

    public void setLock_distance(int lock_distance) {
        this.lock_distance = lock_distance;
    }

    public int getCurrent_distance() {
        return current_distance;
    }

    public void setCurrent_distance(int current_distance) {
        this.current_distance = current_distance;
    }

    public int getCurrent_duration() {
        return current_duration;
    }

    public void setCurrent_duration(int current_duration) {
        this.current_duration = current_duration;
    }

    public int getStart_time() {
        return start_time;
    }

    public void setStart_time(int start_time) {
        this.start_time = start_time;
    }
}
