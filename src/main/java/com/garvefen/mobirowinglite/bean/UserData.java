/*
 * Serializable record of one session, mapped to a SQLite table through the afinal annotations. It
 * holds user and device identifiers, machine type, mode and record type codes, start and end time
 * strings, and max and mean values for speed, frequency and heart rate. Fields are set and read
 * through plain accessors.
 */
package com.garvefen.mobirowinglite.bean;

import java.io.Serializable;

import net.tsz.afinal.annotation.sqlite.Id;
import net.tsz.afinal.annotation.sqlite.Table;
import net.tsz.afinal.annotation.sqlite.Transient;

/**
 * Stores instances in the table named user_data.
 */
@Table(name="user_data")
public class UserData implements Serializable{

    /**
     * Marked transient so the ORM skips it as a column. As long as this value stays the same, Java
     * serialization keeps accepting previously serialized instances.
     */
    @Transient
    private static final long serialVersionUID = -2354385833823365613L;

    /**
     * id is the key column. Because it is a primitive int, an instance that has not been saved
     * reads 0 here, not null.
     */
    @Id(column = "id")
	private int id;
    private int mobi_id;
    private String token;
    private String mobi_device_token;
    private String box_name;
    private int machine_type;
    private int mode;
    private int record_type;
    /**
     * start_time and end_time are plain strings. Nothing in this class parses them or checks that
     * they are in order.
     */
    private String start_time;
    private String end_time;
    private int jiangshu;
    /**
     * Distance, calorie and every speed, frequency and heart-rate value are kept as String, so
     * callers must parse them before doing arithmetic, and any of them can be null.
     */
    private String distance;
    private String calorie;
    private String max_speed;
    private String mean_speed;
    private String max_frequency;
    private String mean_frequency;
    private String max_heartrate;
    private String mean_heartrate;

    public String getBox_name() {
        return box_name;
    }

    public void setBox_name(String box_name) {
        this.box_name = box_name;
    }

    public int getJiangshu() {
        return jiangshu;
    }

    public void setJiangshu(int jiangshu) {
        this.jiangshu = jiangshu;
    }

    public int getMachine_type() {
        return machine_type;
    }

    public void setMachine_type(int machine_type) {
        this.machine_type = machine_type;
    }

    public int getMode() {
        return mode;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public int getMobi_id() {
		return mobi_id;
	}
	public void setMobi_id(int mobi_id) {
		this.mobi_id = mobi_id;
	}
	public String getToken() {
		return token;
	}
	public void setToken(String token) {
		this.token = token;
	}
	public String getMobi_device_token() {
		return mobi_device_token;
	}
	public void setMobi_device_token(String mobi_device_token) {
		this.mobi_device_token = mobi_device_token;
	}
	public int getRecord_type() {
		return record_type;
	}
	public void setRecord_type(int record_type) {
		this.record_type = record_type;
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
	public String getDistance() {
		return distance;
	}
	public void setDistance(String distance) {
		this.distance = distance;
	}
	public String getCalorie() {
		return calorie;
	}
	public void setCalorie(String calorie) {
		this.calorie = calorie;
	}
	public String getMax_speed() {
		return max_speed;
	}
	public void setMax_speed(String max_speed) {
		this.max_speed = max_speed;
	}
	public String getMean_speed() {
		return mean_speed;
	}
	public void setMean_speed(String mean_speed) {
		this.mean_speed = mean_speed;
	}
	public String getMax_frequency() {
		return max_frequency;
	}
	public void setMax_frequency(String max_frequency) {
		this.max_frequency = max_frequency;
	}
	public String getMean_frequency() {
		return mean_frequency;
	}
	public void setMean_frequency(String mean_frequency) {
		this.mean_frequency = mean_frequency;
	}
	public String getMax_heartrate() {
		return max_heartrate;
	}
	public void setMax_heartrate(String max_heartrate) {
		this.max_heartrate = max_heartrate;
	}
	public String getMean_heartrate() {
		return mean_heartrate;
	}
	public void setMean_heartrate(String mean_heartrate) {
		this.mean_heartrate = mean_heartrate;
	}

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    /**
     * Only constructor. Every int field starts at 0 and every String field starts at null until
     * its setter runs.
     */
    public UserData() {
		super();
	}
	
	@Override
	public java.lang.String toString() {
		// Omits id, box_name, machine_type, mode and jiangshu. It prints token and
		// mobi_device_token verbatim, so the output contains those values.
		return "UserData [mobi_id=" + mobi_id + ", token=" + token
				+ ", mobi_device_token=" + mobi_device_token
				+ ", record_type=" + record_type + ", start_time="
				+ start_time + ", end_time=" + end_time + ", distance="
				+ distance + ", calorie=" + calorie + ", max_speed="
				+ max_speed + ", mean_speed=" + mean_speed
				+ ", max_frequency=" + max_frequency + ", mean_frequency="
				+ mean_frequency + ", max_heartrate=" + max_heartrate
				+ ", mean_heartrate=" + mean_heartrate + "]";
	}
}
