/*
 * Mutable holder for one task's settings and results: ids, type codes, measured distance,
 * duration, calorie and credit, plus lower and upper bounds for distance, duration, calorie and
 * credit. Each field has a plain getter and setter, and no setter checks or converts its value.
 * With no toString override, logging an instance prints only the class name and hash code.
 */
package com.garvefen.mobirowinglite.bean;

public class TaskBean {
    private int mobi_id;
	/**
	 * type and task_type are separate int codes, each with its own accessor pair.
	 */
	private int type;
	private int task_type;
	private int duration;
	private int transaction_time;
	private int distance;
	/**
	 * calorie is a double while distance and duration are ints, so only calorie keeps fractional
	 * values.
	 */
	private double calorie;
	private int id;
	private int competition_type;
    /**
     * The lower_ and upper_ fields form range pairs for distance and duration. The setters accept
     * any order, so lower can end up greater than upper.
     */
    private int lower_distance;
    private int upper_distance;
    private int lower_duration;
    private int upper_duration;
    /**
     * There is only an upper_credit and no lower bound for credit. Both credit fields are float,
     * while the calorie bounds are double.
     */
    private float upper_credit;
    private double lower_calorie;
    private double upper_calorie;
    /**
     * opponent is an int id, with 0 as its default until it is set.
     */
    private int opponent;
    private float credit;
    /**
     * memo is the only String field, so it is the only field that can be null; every other field
     * defaults to 0.
     */
    private String memo;

    public int getDistance() {
        return distance;
    }

    public void setDistance(int distance) {
        this.distance = distance;
    }

    public int getLower_duration() {
        return lower_duration;
    }

    public void setLower_duration(int lower_duration) {
        this.lower_duration = lower_duration;
    }

    public int getTask_type() {
        return task_type;
    }

    public void setTask_type(int task_type) {
        this.task_type = task_type;
    }

    public int getMobi_id() {
        return mobi_id;
    }

    public void setMobi_id(int mobi_id) {
        this.mobi_id = mobi_id;
    }

    public double getUpper_calorie() {
        return upper_calorie;
    }

    public void setUpper_calorie(double upper_calorie) {
        this.upper_calorie = upper_calorie;
    }

    public int getType() {
		return type;
	}
	public void setType(int type) {
		this.type = type;
	}

    public String getMemo() {
        return memo;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }

    public int getTransaction_time() {
		return transaction_time;
	}
	public void setTransaction_time(int transaction_time) {
		this.transaction_time = transaction_time;
	}
	public int getUpper_duration() {
		return upper_duration;
	}
	public void setUpper_duration(int upper_duration) {
		this.upper_duration = upper_duration;
	}
	public float getCredit() {
		return credit;
	}
	public void setCredit(float credit) {
		this.credit = credit;
	}
	public double getLower_calorie() {
		return lower_calorie;
	}
	public void setLower_calorie(double lower_calorie) {
		this.lower_calorie = lower_calorie;
	}
	public int getUpper_distance() {
		return upper_distance;
	}
	public void setUpper_distance(int upper_distance) {
		this.upper_distance = upper_distance;
	}
	public int getDuration() {
		return duration;
	}
	public void setDuration(int duration) {
		this.duration = duration;
	}
	public int getLower_distance() {
		return lower_distance;
	}
	public void setLower_distance(int lower_distance) {
		this.lower_distance = lower_distance;
	}
	public double getCalorie() {
		return calorie;
	}
	public void setCalorie(double calorie) {
		this.calorie = calorie;
	}
	public int getCompetition_type() {
		return competition_type;
	}
	public void setCompetition_type(int competition_type) {
		this.competition_type = competition_type;
	}
	public float getUpper_credit() {
		return upper_credit;
	}
	public void setUpper_credit(float upper_credit) {
		this.upper_credit = upper_credit;
	}
	public int getId() {
		return id;
	}
	public void setId(int id) {
		this.id = id;
	}
	public int getOpponent() {
		return opponent;
	}
	public void setOpponent(int opponent) {
		this.opponent = opponent;
	}
}
