/*
 * Progress for one chapter and one user: the chapter id, the user id, a completion code, and two
 * long time values. Each field has a plain getter and setter.
 */
package com.garvefen.mobirowinglite.bean;

public class VideoChapterDetailStatus {

    private int chapter_id;
    private int mobi_id;
    /**
     * complete is an int code, not a boolean, so it can hold values other than 0 and 1.
     */
    private int complete;
    /**
     * first_time and add_time are long numbers, unlike the String add_time in SocketResBean. No
     * conversion between the two forms happens here.
     */
    private long first_time;
    private long add_time;

    public int getChapter_id() {
        return chapter_id;
    }

    public void setChapter_id(int chapter_id) {
        this.chapter_id = chapter_id;
    }

    public int getMobi_id() {
        return mobi_id;
    }

    public void setMobi_id(int mobi_id) {
        this.mobi_id = mobi_id;
    }

    public int getComplete() {
        return complete;
    }

    public void setComplete(int complete) {
        this.complete = complete;
    }

    public long getFirst_time() {
        return first_time;
    }

    public void setFirst_time(long first_time) {
        this.first_time = first_time;
    }

    public long getAdd_time() {
        return add_time;
    }

    public void setAdd_time(long add_time) {
        this.add_time = add_time;
    }

    @Override
    public String toString() {
        return "VideoChapterDetailStatus{" +
                "chapter_id=" + chapter_id +
                ", mobi_id=" + mobi_id +
                ", complete=" + complete +
                ", first_time=" + first_time +
                ", add_time=" + add_time +
                '}';
    }
}
