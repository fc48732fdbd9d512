/*
 * Serializable description of one course: its title, description, comment, author nickname and
 * head image path, type, level, id, favorite flag and count, times, content items, and a not_edit
 * flag. It can be built empty or with the main fields, then filled through setters.
 */
package com.garvefen.mobirowinglite.bean;

import java.io.Serializable;
import java.util.List;

public class Workout implements Serializable {

	private String comment;// 课程备注
	/**
	 * is_store is an int, not a boolean, so it can hold values other than 0 and 1.
	 */
	private int is_store;// 是否收藏
	private String description;// 课程描述
	private int mobi_id;// 用户ID
	private String title;// 课程标题
	private List<CourseItem> content;// 课程内容
	private String nickname;// 课程作者
	private int store_num;// 收藏数量
	private String head_img_path;// 作者头像
	private int type;// 课程类型
	private int id;// 课程ID
	/**
	 * add_time and all_time are long and start at 0.
	 */
	private long add_time;
	private long all_time;
	private int level; // 课程难度
	/**
	 * not_edit defaults to false, so instances from the no-argument constructor start as editable
	 * unless setNot_edit(true) is called.
	 */
	private boolean not_edit = false;

	/**
	 * Leaves every field at its default: 0, null or false.
	 */
	public Workout() {
	}

	/**
	 * Sets seven fields. nickname, head_img_path, is_store, store_num, type, add_time, all_time
	 * and level keep their defaults of null or 0 until set.
	 */
	public Workout(String comment, String description, int mobi_id,
				   String title, List<CourseItem> content, int id, boolean not_edit) {
		super();
		this.comment = comment;
		this.description = description;
		this.mobi_id = mobi_id;
		this.title = title;
		// Stores the given list reference directly, so the caller and this object share the same
		// list.
		this.content = content;
		this.id = id;
		this.not_edit = not_edit;
	}


	public boolean isNot_edit() {
		return not_edit;
	}

	public void setNot_edit(boolean not_edit) {
		this.not_edit = not_edit;
	}

	public long getAll_time() {
		return all_time;
	}

	public void setAll_time(long all_time) {
		this.all_time = all_time;
	}

	public String getComment() {
		return comment;
	}

	public void setComment(String comment) {
		this.comment = comment;
	}

	public int getIs_store() {
		return is_store;
	}

	public void setIs_store(int is_store) {
		this.is_store = is_store;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public int getMobi_id() {
		return mobi_id;
	}

	public void setMobi_id(int mobi_id) {
		this.mobi_id = mobi_id;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getNickname() {
		return nickname;
	}

	public void setNickname(String nickname) {
		this.nickname = nickname;
	}

	public int getStore_num() {
		return store_num;
	}

	public void setStore_num(int store_num) {
		this.store_num = store_num;
	}

	public List<CourseItem> getContent() {
		return content;
	}

	public void setContent(List<CourseItem> content) {
		this.content = content;
	}

	public String getHead_img_path() {
		return head_img_path;
	}

	public void setHead_img_path(String head_img_path) {
		this.head_img_path = head_img_path;
	}

	public int getType() {
		return type;
	}

	public void setType(int type) {
		this.type = type;
	}

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public long getAdd_time() {
		return add_time;
	}

	public void setAdd_time(long add_time) {
		this.add_time = add_time;
	}

	public int getLevel() {
		return level;
	}

	public void setLevel(int level) {
		this.level = level;
	}

	@Override
	public java.lang.String toString() {
		// Omits level and not_edit. For instances that differ only in those two fields, the
		// printed text is the same.
		return "Workout{" +
				"comment='" + comment + '\'' +
				", is_store=" + is_store +
				", description='" + description + '\'' +
				", mobi_id=" + mobi_id +
				", title='" + title + '\'' +
				", nickname='" + nickname + '\'' +
				", store_num=" + store_num +
				", content=" + content +
				", head_img_path='" + head_img_path + '\'' +
				", type=" + type +
				", id=" + id +
				", add_time=" + add_time +
				", all_time=" + all_time +
				'}';
	}
}
