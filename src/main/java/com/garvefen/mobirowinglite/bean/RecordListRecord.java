/*
 * Holds one listed record as mutable fields. Each field has a getter and setter that neither check
 * nor convert, so a value comes back exactly as it was set. Until set, numeric fields read 0 and
 * the three strings read null. No field is computed from another. toString renders every field in
 * declaration order.
 */
package com.garvefen.mobirowinglite.bean;

/**
 * Instances are plain value carriers with no constructor logic. Any mix of field values is
 * accepted, including negatives, and nothing ties one field to another. Setting distance, for
 * example, leaves calorie and both speeds untouched.
 */
public class RecordListRecord {
    private int mobi_id;
    private int record_type;
    private int role;
    private int distance;
    private int calorie;
    /**
     * The two speed fields are float, unlike the other measures, so fractional values such as 2.5
     * survive. max_speed and mean_speed are stored independently, and no code here relates one to
     * the other.
     */
    private float max_speed;
    private float mean_speed;
    private int max_frequency;
    private int mean_frequency;
    private int max_heartrate;
    private int mean_heartrate;
    /**
     * Start and end times are kept as unparsed strings. This class neither compares them nor
     * derives a duration from them, so any format the caller supplies is stored as is.
     */
    private String start_time;
    private String end_time;
    private int oars;
    private int mode;
    private String box_name;
    private int machine_type;

    public int getMobi_id() {
        return mobi_id;
    }

    public void setMobi_id(int mobi_id) {
        this.mobi_id = mobi_id;
    }

    public int getRecord_type() {
        return record_type;
    }

    public void setRecord_type(int record_type) {
        this.record_type = record_type;
    }

    public int getRole() {
        return role;
    }

    public void setRole(int role) {
        this.role = role;
    }

    public int getDistance() {
        return distance;
    }

    public void setDistance(int distance) {
        this.distance = distance;
    }

    public int getCalorie() {
        return calorie;
    }

    public void setCalorie(int calorie) {
        this.calorie = calorie;
    }

    public float getMax_speed() {
        return max_speed;
    }

    public void setMax_speed(float max_speed) {
        this.max_speed = max_speed;
    }

    public float getMean_speed() {
        return mean_speed;
    }

    public void setMean_speed(float mean_speed) {
        this.mean_speed = mean_speed;
    }

    public int getMax_frequency() {
        return max_frequency;
    }

    public void setMax_frequency(int max_frequency) {
        this.max_frequency = max_frequency;
    }

    public int getMean_frequency() {
        return mean_frequency;
    }

    public void setMean_frequency(int mean_frequency) {
        this.mean_frequency = mean_frequency;
    }

    public int getMax_heartrate() {
        return max_heartrate;
    }

    public void setMax_heartrate(int max_heartrate) {
        this.max_heartrate = max_heartrate;
    }

    public int getMean_heartrate() {
        return mean_heartrate;
    }

    public void setMean_heartrate(int mean_heartrate) {
        this.mean_heartrate = mean_heartrate;
    }

    public String getStart_time() {
        return start_time;
    }

    public void setStart_time(String start_time) {
        this.start_time = start_time;
    }

    public String getEnd_time() {
        return end_time;
    }

    public void setEnd_time(String end_time) {
        this.end_time = end_time;
    }

    public int getOars() {
        return oars;
    }

    public void setOars(int oars) {
        this.oars = oars;
    }

    public int getMode() {
        return mode;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public String getBox_name() {
        return box_name;
    }

    public void setBox_name(String box_name) {
        this.box_name = box_name;
    }

    public int getMachine_type() {
        return machine_type;
    }

    public void setMachine_type(int machine_type) {
        this.machine_type = machine_type;
    }

    @Override
    public String toString() {
        // Strings are wrapped in single quotes and numbers are not. A null string still prints
        // inside the quotes, so an unset start_time appears as start_time='null'. Floats print
        // through Float.toString, so a max_speed of 3 shows as 3.0.
        return "RecordListRecord{" +
                "mobi_id=" + mobi_id +
                ", record_type=" + record_type +
                ", role=" + role +
                ", distance=" + distance +
                ", calorie=" + calorie +
                ", max_speed=" + max_speed +
                ", mean_speed=" + mean_speed +
                ", max_frequency=" + max_frequency +
                ", mean_frequency=" + mean_frequency +
                ", max_heartrate=" + max_heartrate +
                ", mean_heartrate=" + mean_heartrate +
                ", start_time='" + start_time + '\'' +
                ", end_time='" + end_time + '\'' +
                ", oars=" + oars +
                ", mode=" + mode +
                ", box_name='" + box_name + '\'' +
                ", machine_type=" + machine_type +
                '}';
    }
}
