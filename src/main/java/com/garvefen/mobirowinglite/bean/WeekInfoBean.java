/*
 * Weekly summary values: a user count, a credit, a weekly rank, a total count of times and a total
 * distance. Each field has a plain getter and setter.
 */
package com.garvefen.mobirowinglite.bean;

public class WeekInfoBean {
    private int user_num;
    /**
     * credit and total_distance are float, while the counts and the rank are int.
     */
    private float credit;
    private int week_rank;
    private int total_times;
    private float total_distance;

    public int getWeek_rank() {
        return week_rank;
    }

    public void setWeek_rank(int week_rank) {
        this.week_rank = week_rank;
    }

    public float getCredit() {
        return credit;
    }

    public void setCredit(float credit) {
        this.credit = credit;
    }

    public int getUser_num() {
        return user_num;
    }

    public void setUser_num(int user_num) {
        this.user_num = user_num;
    }

    public int getTotal_times() {
        return total_times;
    }

    public void setTotal_times(int total_times) {
        this.total_times = total_times;
    }

    public float getTotal_distance() {
        return total_distance;
    }

    public void setTotal_distance(float total_distance) {
        this.total_distance = total_distance;
    }

    @Override
    public String toString() {
        // Lists week_rank first, an order that differs from the field declarations. Readers of
        // this output should match values by name, not by position.
        return "WeekInfoBean{" +
                "week_rank=" + week_rank +
                ", credit=" + credit +
                ", user_num=" + user_num +
                ", total_times=" + total_times +
                ", total_distance=" + total_distance +
                '}';
    }
}
