/*
 * Weekly ranking figures for one user: totals, ranks, a maximum speed, an exceed count, a sport
 * count, a last upload time and a list of ids. Each field has a plain getter and setter, and every
 * numeric field starts at 0.
 */
package com.garvefen.mobirowinglite.bean;

import java.util.ArrayList;

public class WeekRank {
    /**
     * A long value. It stays 0 until setLast_upload_time is called.
     */
    private long last_upload_time = 0;
    private int week_total_distance = 0;
    /**
     * week_max_speed is the only floating-point field. The totals, including distance, are ints.
     */
    private double week_max_speed = 0;
    /**
     * id_arr has no initializer, so it is null until setId_arr runs. The setter stores the
     * caller's list, so later changes the caller makes to that list show up here.
     */
    private ArrayList<Integer> id_arr;
    /**
     * Each _rank field is a separate int, set independently. Nothing checks that the ranks agree
     * with the totals.
     */
    private int week_distance_rank = 0;
    private int week_speed_rank = 0;
    private int exceed_num = 0;
    private int week_total_duration = 0;
    private int week_total_calorie = 0;
    private int week_calorie_rank = 0;
    private int week_duration_rank = 0;
    /**
     * sport_num has an accessor pair like the other counts.
     */
    private int sport_num = 0;

    public int getWeek_total_duration() {
        return week_total_duration;
    }

    public void setWeek_total_duration(int week_total_duration) {
        this.week_total_duration = week_total_duration;
    }

    public int getWeek_total_calorie() {
        return week_total_calorie;
    }

    public void setWeek_total_calorie(int week_total_calorie) {
        this.week_total_calorie = week_total_calorie;
    }

    public int getWeek_calorie_rank() {
        return week_calorie_rank;
    }

    public void setWeek_calorie_rank(int week_calorie_rank) {
        this.week_calorie_rank = week_calorie_rank;
    }

    public int getWeek_duration_rank() {
        return week_duration_rank;
    }

    public void setWeek_duration_rank(int week_duration_rank) {
        this.week_duration_rank = week_duration_rank;
    }

    public int getSport_num() {
        return sport_num;
    }

    public void setSport_num(int sport_num) {
        this.sport_num = sport_num;
    }

    public long getLast_upload_time() {
        return last_upload_time;
    }

    public void setLast_upload_time(long last_upload_time) {
        this.last_upload_time = last_upload_time;
    }

    public int getWeek_total_distance() {
        return week_total_distance;
    }

    public void setWeek_total_distance(int week_total_distance) {
        this.week_total_distance = week_total_distance;
    }

    public double getWeek_max_speed() {
        return week_max_speed;
    }

    public void setWeek_max_speed(double week_max_speed) {
        this.week_max_speed = week_max_speed;
    }

    public ArrayList<Integer> getId_arr() {
        return id_arr;
    }

    public void setId_arr(ArrayList<Integer> id_arr) {
        this.id_arr = id_arr;
    }

    public int getWeek_distance_rank() {
        return week_distance_rank;
    }

    public void setWeek_distance_rank(int week_distance_rank) {
        this.week_distance_rank = week_distance_rank;
    }

    public int getWeek_speed_rank() {
        return week_speed_rank;
    }

    public void setWeek_speed_rank(int week_speed_rank) {
        this.week_speed_rank = week_speed_rank;
    }

    public int getExceed_num() {
        return exceed_num;
    }

    public void setExceed_num(int exceed_num) {
        this.exceed_num = exceed_num;
    }

    @Override
    public String toString() {
        // Prints only last_upload_time through exceed_num. The duration and calorie totals and
        // ranks, and sport_num, are not included.
        return "WeekRank{" +
                "last_upload_time=" + last_upload_time +
                ", week_total_distance=" + week_total_distance +
                ", week_max_speed=" + week_max_speed +
                ", id_arr=" + id_arr +
                ", week_distance_rank=" + week_distance_rank +
                ", week_speed_rank=" + week_speed_rank +
                ", exceed_num=" + exceed_num +
                '}';
    }
}
