/*
 * Groups five float values named water_speed, boat_speed, rest_time, increse_dis and mobi_speed.
 * The no-argument constructor leaves all five at 0.0, and the other sets them all at once. Nothing
 * is computed here; the values are stored and returned as given.
 */
package com.garvefen.mobirowinglite.bean;

public class BoatTools {
    private float water_speed;
    private float boat_speed;
    private float rest_time;
    private float increse_dis;
    private float mobi_speed;

    public BoatTools() {
    }

    /**
     * Arguments follow field order; since all five are floats, swapping two compiles without any
     * warning.
     */
    public BoatTools(float water_speed, float boat_speed, float rest_time, float increse_dis, float mobi_speed) {
        this.water_speed = water_speed;
        this.boat_speed = boat_speed;
        this.rest_time = rest_time;
        this.increse_dis = increse_dis;
        this.mobi_speed = mobi_speed;
    }

    public float getWater_speed() {
        return water_speed;
    }

    public void setWater_speed(float water_speed) {
        this.water_speed = water_speed;
    }

    public float getBoat_speed() {
        return boat_speed;
    }

    public void setBoat_speed(float boat_speed) {
        this.boat_speed = boat_speed;
    }

    public float getRest_time() {
        return rest_time;
    }

    public void setRest_time(float rest_time) {
        this.rest_time = rest_time;
    }

    public float getIncrese_dis() {
        return increse_dis;
    }

    public void setIncrese_dis(float increse_dis) {
        this.increse_dis = increse_dis;
    }

    public float getMobi_speed() {
        return mobi_speed;
    }

    public void setMobi_speed(float mobi_speed) {
        this.mobi_speed = mobi_speed;
    }

    @Override
    public String toString() {
        return "BoatTools{" +
                "water_speed=" + water_speed +
                ", boat_speed=" + boat_speed +
                ", rest_time=" + rest_time +
                ", increse_dis=" + increse_dis +
                ", mobi_speed=" + mobi_speed +
                '}';
    }
}
