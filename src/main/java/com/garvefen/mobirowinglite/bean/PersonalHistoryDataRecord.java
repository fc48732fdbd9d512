/*
 * Groups history items into day, week, month and year lists, each a List of HistoryDataItem with
 * plain accessors.
 */
package com.garvefen.mobirowinglite.bean;

import java.util.List;

public class PersonalHistoryDataRecord {
    /**
     * Any of the four lists is null until set. toString calls toString on all four, so each must
     * be non-null before the record is printed.
     */
    private List<HistoryDataItem> day;
    private List<HistoryDataItem> week;
    private List<HistoryDataItem> month;
    private List<HistoryDataItem> year;

    /**
     * The getters return the stored list itself, so changes the caller makes affect this record.
     */
    public List<HistoryDataItem> getDay() {
        return day;
    }

    public void setDay(List<HistoryDataItem> day) {
        this.day = day;
    }

    public List<HistoryDataItem> getWeek() {
        return week;
    }

    public void setWeek(List<HistoryDataItem> week) {
        this.week = week;
    }

    public List<HistoryDataItem> getMonth() {
        return month;
    }

    public void setMonth(List<HistoryDataItem> month) {
        this.month = month;
    }

    public List<HistoryDataItem> getYear() {
        return year;
    }

    public void setYear(List<HistoryDataItem> year) {
        this.year = year;
    }

    @Override
    public String toString() {
        return "PersonalHistoryDataRecord{" +
                "day=" + day.toString() +
                ", week=" + week.toString() +
                ", month=" + month.toString() +
                ", year=" + year.toString() +
                '}';
    }
}
