/*
 * Serializable entry for one day of a weekly workout plan: the user id, a planned time, ids, a
 * day-of-week value, a state code, a title, a description, a remark, and a list of course items.
 * Each field has a plain getter and setter.
 */
package com.garvefen.mobirowinglite.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Serialization succeeds only if the content list and each CourseItem in it are serializable too.
 */
public class WorkOutWeek implements Serializable{

	private int mobi_id;
	
	private int plan_time;//训练时间
	
	private int id;
	
	private int workout_id;
	
	private int which_day;//周几
	
	/**
	 * state is an int code with no range check in its setter.
	 */
	private int state;
	
	private String title;
	
	private String description;//说明
	
	private String commemt;//备注
	
	/**
	 * The setter stores the caller's list as is. The getter returns the same list, so changes
	 * through either side are shared.
	 */
	private List<CourseItem> content;

	public int getWhich_day() {
		return which_day;
	}

	public void setWhich_day(int which_day) {
		this.which_day = which_day;
	}

	public int getMobi_id() {
		return mobi_id;
	}

	public void setMobi_id(int mobi_id) {
		this.mobi_id = mobi_id;
	}

	public int getPlan_time() {
		return plan_time;
	}

	public void setPlan_time(int plan_time) {
		this.plan_time = plan_time;
	}

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public int getWorkout_id() {
		return workout_id;
	}

	public void setWorkout_id(int workout_id) {
		this.workout_id = workout_id;
	}

	public int getState() {
		return state;
	}

	public void setState(int state) {
		this.state = state;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public String getCommemt() {
		return commemt;
	}

	public void setCommemt(String commemt) {
		this.commemt = commemt;
	}

	public List<CourseItem> getContent() {
		return content;
	}

	public void setContent(List<CourseItem> content) {
		this.content = content;
	}

	@Override
	public String toString() {
		// Leaves out which_day, so two entries that differ only by day print the same.
		return "WorkOutWeek{" +
				"mobi_id=" + mobi_id +
				", plan_time=" + plan_time +
				", id=" + id +
				", workout_id=" + workout_id +
				", state=" + state +
				", title='" + title + '\'' +
				", description='" + description + '\'' +
				", commemt='" + commemt + '\'' +
				", content=" + content +
				'}';
	}
}
