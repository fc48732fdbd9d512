/*
 * Holds one course from the course list as plain fields. It is Serializable, with only primitive
 * and String fields, so Java serialization writes it whole.
 */
package com.garvefen.mobirowinglite.bean;

/**
 * A video course of the list: its title, text and pictures.
 */
public class VideoCourseListRecord implements java.io.Serializable {
    private int id;
    private String title;
    private String description;
    /**
     * common_thumbnail, recomment_thumbnail and select_thumbnail are three separate picture
     * fields. None of them falls back to another when null, so each screen must pick the one it
     * shows and handle a missing value itself.
     */
    private String common_thumbnail;
    private String recomment_thumbnail;
    private String select_thumbnail;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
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

    public String getCommon_thumbnail() {
        return common_thumbnail;
    }

    public void setCommon_thumbnail(String common_thumbnail) {
        this.common_thumbnail = common_thumbnail;
    }

    public String getRecomment_thumbnail() {
        return recomment_thumbnail;
    }

    public void setRecomment_thumbnail(String recomment_thumbnail) {
        this.recomment_thumbnail = recomment_thumbnail;
    }

    public String getSelect_thumbnail() {
        return select_thumbnail;
    }

    public void setSelect_thumbnail(String select_thumbnail) {
        this.select_thumbnail = select_thumbnail;
    }
}
