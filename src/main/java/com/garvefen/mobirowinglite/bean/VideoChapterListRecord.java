/*
 * Holds one row of a course's chapter list as plain fields. It is Serializable, and since every
 * field is a primitive or a String, Java serialization writes it whole.
 */
package com.garvefen.mobirowinglite.bean;

/**
 * A chapter of a video course: its title, text, stars and sections count.
 */
public class VideoChapterListRecord implements java.io.Serializable {
    private int id;
    private String title;
    private String description;
    private int star;
    private int num;
    /**
     * A long can hold values past int's limit of 2,147,483,647, which a time stamp measured in
     * milliseconds would exceed.
     */
    private long add_time;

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

    public int getStar() {
        return star;
    }

    public void setStar(int star) {
        this.star = star;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public long getAdd_time() {
        return add_time;
    }

    public void setAdd_time(long add_time) {
        this.add_time = add_time;
    }
}
