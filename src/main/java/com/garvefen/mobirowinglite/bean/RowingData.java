/*
 * Holds one set of rowing measurements as double fields. Each field is public and also has a
 * getter and setter. The accessors add no checks, so reading a field directly or through its
 * getter gives the same value. Unset fields read 0.0.
 */
package com.garvefen.mobirowinglite.bean;

public class RowingData {

    /**
     * Because the fields are public, any code can write them without the setters. Changing a
     * setter therefore does not cover every write path.
     */
    public double state;
    public double speed;
    public double spm;
    public double graphValue;
    public double backTime;
    public double pullTime;
    public double power;
    public double strokeDistance;
    public double pullLength;
    public double maxF;
    public double avgF;

    /**
     * Every accessor is a direct read or write of one field. State is a double like the rest, so
     * nothing limits it to whole numbers.
     */
    public double getState() {
        return state;
    }

    public void setState(double state) {
        this.state = state;
    }

    public double getSpeed() {
        return speed;
    }

    public void setSpeed(double speed) {
        this.speed = speed;
    }

    public double getSpm() {
        return spm;
    }

    public void setSpm(double spm) {
        this.spm = spm;
    }

    public double getGraphValue() {
        return graphValue;
    }

    public void setGraphValue(double graphValue) {
        this.graphValue = graphValue;
    }

    public double getBackTime() {
        return backTime;
    }

    public void setBackTime(double backTime) {
        this.backTime = backTime;
    }

    public double getPullTime() {
        return pullTime;
    }

    public void setPullTime(double pullTime) {
        this.pullTime = pullTime;
    }

    public double getPower() {
        return power;
    }

    public void setPower(double power) {
        this.power = power;
    }

    /**
     * Accessor order differs from field order, and that order has no effect on behaviour.
     */
    public double getAvgF() {
        return avgF;
    }

    public void setAvgF(double avgF) {
        this.avgF = avgF;
    }

    public double getStrokeDistance() {
        return strokeDistance;
    }

    public void setStrokeDistance(double strokeDistance) {
        this.strokeDistance = strokeDistance;
    }

    public double getPullLength() {
        return pullLength;
    }

    public void setPullLength(double pullLength) {
        this.pullLength = pullLength;
    }

    public double getMaxF() {
        return maxF;
    }

    public void setMaxF(double maxF) {
        this.maxF = maxF;
    }

    @Override
    public String toString() {
        // Doubles are concatenated through Double.toString. A speed of 12.5 prints as 12.5, and a
        // whole value such as 3 prints as 3.0.
        return "RowingData{" +
                "state=" + state +
                ", speed=" + speed +
                ", spm=" + spm +
                ", graphValue=" + graphValue +
                ", backTime=" + backTime +
                ", pullTime=" + pullTime +
                ", power=" + power +
                ", strokeDistance=" + strokeDistance +
                ", pullLength=" + pullLength +
                ", maxF=" + maxF +
                ", power=" + power +
                ", avgF=" + avgF +
                '}';
    }
}
