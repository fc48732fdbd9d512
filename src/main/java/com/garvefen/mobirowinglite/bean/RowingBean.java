/*
 * Tracks one rowing entry. Three fields are fixed at construction, and the rest are running values
 * a caller overwrites through setters. No method computes or accumulates anything here, so all
 * arithmetic on these values happens in the caller. Every running value starts at 0 except
 * eachScore20List, which starts at -1.
 */
package com.garvefen.mobirowinglite.bean;

public class RowingBean {

    /**
     * position and real have no setters, so they keep their constructor values for the object's
     * whole life.
     */
    private int position;

    private int real;

    /**
     * The setters for these running values replace the stored value rather than add to it. A
     * caller keeping a sum in currentDistanceSum or currentScoreSum must read it, add, and set the
     * result back.
     */
    private int currentDistanceSum = 0;

    private int each20DistanceSpeed = 0;

    private float totalTimeSpeed = 0f;

    private float each20TimeSpeed = 0f;

    private int eachSecDistanceSpeed = 0;

    private int sectionCount = 0;

    /**
     * Starts at -1 while every other running value starts at 0. A caller can therefore tell a
     * field never set apart from a stored 0.
     */
    private float eachScore20List = -1;

    private float currentScoreSum = 0;

    /**
     * totalTimeSpeed is set only here, since it has a getter but no setter. Code that needs a
     * different value must build a new object.
     */
    public RowingBean(int position, int real, float totalTimeSpeed){
        this.position = position;
        this.real = real;
        this.totalTimeSpeed = totalTimeSpeed;
    }

    public int getPosition() {
        return position;
    }

    public int getReal(){
        return real;
    }

    public int getCurrentDistanceSum() {
        return currentDistanceSum;
    }

    public void setCurrentDistanceSum(int currentDistanceSum) {
        this.currentDistanceSum = currentDistanceSum;
    }

    public int getEach20DistanceSpeed() {
        return each20DistanceSpeed;
    }

    public void setEach20DistanceSpeed(int each20DistanceSpeed) {
        this.each20DistanceSpeed = each20DistanceSpeed;
    }

    public float getTotalTimeSpeed() {
        return totalTimeSpeed;
    }

    public float getEach20TimeSpeed() {
        return each20TimeSpeed;
    }

    public void setEach20TimeSpeed(float each20TimeSpeed) {
        this.each20TimeSpeed = each20TimeSpeed;
    }

    public int getEachSecDistanceSpeed() {
        return eachSecDistanceSpeed;
    }

    public void setEachSecDistanceSpeed(int eachSecDistanceSpeed) {
        this.eachSecDistanceSpeed = eachSecDistanceSpeed;
    }

    public int getSectionCount() {
        return sectionCount;
    }

    public void setSectionCount(int sectionCount) {
        this.sectionCount = sectionCount;
    }

    public float getEachScore20List() {
        return eachScore20List;
    }

    public void setEachScore20List(float eachScore20List) {
        this.eachScore20List = eachScore20List;
    }

    public float getCurrentScoreSum() {
        return currentScoreSum;
    }

    public void setCurrentScoreSum(float currentScoreSum) {
        this.currentScoreSum = currentScoreSum;
    }

    @Override
    public String toString() {
        // Lists all ten fields, so the printed form shows the fixed constructor values next to the
        // current running values.
        return "RowingBean{" +
                "position=" + position +
                ", real=" + real +
                ", currentDistanceSum=" + currentDistanceSum +
                ", each20DistanceSpeed=" + each20DistanceSpeed +
                ", totalTimeSpeed=" + totalTimeSpeed +
                ", each20TimeSpeed=" + each20TimeSpeed +
                ", eachSecDistanceSpeed=" + eachSecDistanceSpeed +
                ", sectionCount=" + sectionCount +
                ", eachScore20List=" + eachScore20List +
                ", currentScoreSum=" + currentScoreSum +
                '}';
    }
}
