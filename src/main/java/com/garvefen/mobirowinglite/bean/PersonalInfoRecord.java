/*
 * Collects aggregate figures: totals for distance, duration and calorie; workout, victory and
 * defeat counts; current and next level numbers for metres, duration and calories; paired now_ and
 * next_ values; and a nested PersonalInfoCurrentRecord. Every field has a plain getter and setter
 * with no checks. toString prints all fields and calls the nested record's toString.
 */
package com.garvefen.mobirowinglite.bean;

public class PersonalInfoRecord {
    /**
     * Each level pair (metre, duration, calorie) is stored as separate now and next ints, and
     * nothing here checks that next is greater than now.
     */
    private int metre_level_next;
    private int metre_level_now;
    private int workout;
    private int calorie_level_next;
    /**
     * duration is an int while now_duration and next_duration are long, so comparing them widens
     * duration to long. Storing a long back into duration needs a cast, which drops the high bits
     * above the int range.
     */
    private int duration;
    /**
     * calorie is a long but now_calorie and next_calorie are ints, the reverse of the duration
     * fields. Casting calorie to int truncates values above 2147483647.
     */
    private long calorie;
    private int distance;
    private int duration_level_next;
    private int duration_level_now;
    private int calorie_level_now;
    /**
     * victory and defeat are independent counters and no total is stored. For example, victory 3
     * and defeat 1 are kept as they are, and a total of 4 must be summed by the reader.
     */
    private int victory;
    private int defeat;
    /**
     * The now_ and next_ values for distance and calorie are ints while those for duration are
     * longs, so code that handles all three together must respect the different widths.
     */
    private int now_distance;
    private int next_distance;
    private long now_duration;
    private long next_duration;
    private int now_calorie;
    private int next_calorie;
    /**
     * This nested record is null until set. toString calls record.toString(), so it must be
     * non-null before this object is printed, or NullPointerException is thrown.
     */
    private PersonalInfoCurrentRecord record;

    public int getMetre_level_next() {
        return metre_level_next;
    }

    public void setMetre_level_next(int metre_level_next) {
        this.metre_level_next = metre_level_next;
    }

    public int getMetre_level_now() {
        return metre_level_now;
    }

    public void setMetre_level_now(int metre_level_now) {
        this.metre_level_now = metre_level_now;
    }

    public int getWorkout() {
        return workout;
    }

    public void setWorkout(int workout) {
        this.workout = workout;
    }

    public int getCalorie_level_next() {
        return calorie_level_next;
    }

    public void setCalorie_level_next(int calorie_level_next) {
        this.calorie_level_next = calorie_level_next;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public long getCalorie() {
        return calorie;
    }

    public void setCalorie(long calorie) {
        this.calorie = calorie;
    }

    public int getDistance() {
        return distance;
    }

    public void setDistance(int distance) {
        this.distance = distance;
    }

    public int getDuration_level_next() {
        return duration_level_next;
    }

    public void setDuration_level_next(int duration_level_next) {
        this.duration_level_next = duration_level_next;
    }

    public int getDuration_level_now() {
        return duration_level_now;
    }

    public void setDuration_level_now(int duration_level_now) {
        this.duration_level_now = duration_level_now;
    }

    public int getCalorie_level_now() {
        return calorie_level_now;
    }

    public void setCalorie_level_now(int calorie_level_now) {
        this.calorie_level_now = calorie_level_now;
    }

    public int getVictory() {
        return victory;
    }

    public void setVictory(int victory) {
        this.victory = victory;
    }

    public int getDefeat() {
        return defeat;
    }

    public void setDefeat(int defeat) {
        this.defeat = defeat;
    }

    public int getNow_distance() {
        return now_distance;
    }

    public void setNow_distance(int now_distance) {
        this.now_distance = now_distance;
    }

    public int getNext_distance() {
        return next_distance;
    }

    public void setNext_distance(int next_distance) {
        this.next_distance = next_distance;
    }

    public long getNow_duration() {
        return now_duration;
    }

    public void setNow_duration(long now_duration) {
        this.now_duration = now_duration;
    }

    public long getNext_duration() {
        return next_duration;
    }

    public void setNext_duration(long next_duration) {
        this.next_duration = next_duration;
    }

    public int getNow_calorie() {
        return now_calorie;
    }

    public void setNow_calorie(int now_calorie) {
        this.now_calorie = now_calorie;
    }

    public int getNext_calorie() {
        return next_calorie;
    }

    public void setNext_calorie(int next_calorie) {
        this.next_calorie = next_calorie;
    }

    public PersonalInfoCurrentRecord getRecord() {
        return record;
    }

    /**
     * Stores the reference as given, so later changes to that PersonalInfoCurrentRecord show up
     * here.
     */
    public void setRecord(PersonalInfoCurrentRecord record) {
        this.record = record;
    }


    @Override
    public String toString() {
        return "PersonalInfoRecord{" +
                "metre_level_next=" + metre_level_next +
                ", metre_level_now=" + metre_level_now +
                ", workout=" + workout +
                ", calorie_level_next=" + calorie_level_next +
                ", duration=" + duration +
                ", calorie=" + calorie +
                ", distance=" + distance +
                ", duration_level_next=" + duration_level_next +
                ", duration_level_now=" + duration_level_now +
                ", calorie_level_now=" + calorie_level_now +
                ", victory=" + victory +
                ", defeat=" + defeat +
                ", now_distance=" + now_distance +
                ", next_distance=" + next_distance +
                ", now_duration=" + now_duration +
                ", next_duration=" + next_duration +
                ", now_calorie=" + now_calorie +
                ", next_calorie=" + next_calorie +
                ", record=" + record.toString() +
                '}';
    }
}
