/*
 * Describes one displayed value: a title, a number, its maximum and a selection type string, with
 * plain accessors and a toString.
 */
package com.garvefen.mobirowinglite.bean;

public class HistoryDataShowBean {
    private String title;
    /**
     * num and maxNum are independent floats, and nothing here keeps num within 0..maxNum.
     */
    private float num;
    private float maxNum;
    /**
     * The type is a String, so compare it with equals against values such as "1"; == would compare
     * String references.
     */
    private String circleSelectedType;//类型为 : 0 月份  1 分钟  2 奖牌

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public float getNum() {
        return num;
    }

    public void setNum(float num) {
        this.num = num;
    }

    public float getMaxNum() {
        return maxNum;
    }

    public void setMaxNum(float maxNum) {
        this.maxNum = maxNum;
    }

    public String getCircleSelectedType() {
        return circleSelectedType;
    }

    public void setCircleSelectedType(String circleSelectedType) {
        this.circleSelectedType = circleSelectedType;
    }

    @Override
    public String toString() {
        return "HistoryDataShowBean{" +
                "title='" + title + '\'' +
                ", num=" + num +
                ", maxNum=" + maxNum +
                ", circleSelectedType='" + circleSelectedType + '\'' +
                '}';
    }
}
