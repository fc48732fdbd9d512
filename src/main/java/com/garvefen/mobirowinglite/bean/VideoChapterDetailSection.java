/*
 * Carries one chapter section as plain fields with getters and setters. It implements
 * Serializable, and every field is a primitive or a String, so Java serialization can write the
 * whole object without further work.
 */
package com.garvefen.mobirowinglite.bean;

/**
 * One section of a video chapter: its video, the stroke rate to hold, how long it runs (seconds) and whether it is done (state).
 */
public class VideoChapterDetailSection implements java.io.Serializable {
    /**
     * Points back to its chapter by id. The section has no id of its own, so chapter_id plus its
     * place in a list is all that tells sections apart.
     */
    private int chapter_id;
    private String title;
    private String description;
    private String video_url;
    private String preview_thumbnail;
    /**
     * An int, so the target rate is a whole number of strokes per minute. It is 0 when the server
     * leaves it unset.
     */
    private int spm;
    private int duration;
    /**
     * An int with no named values in this class. Callers compare it against their own constants to
     * decide whether the section is done.
     */
    private int state;

    public int getChapter_id() {
        return chapter_id;
    }

    public void setChapter_id(int chapter_id) {
        this.chapter_id = chapter_id;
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

    public String getVideo_url() {
        return video_url;
    }

    public void setVideo_url(String video_url) {
        this.video_url = video_url;
    }

    public String getPreview_thumbnail() {
        return preview_thumbnail;
    }

    public void setPreview_thumbnail(String preview_thumbnail) {
        this.preview_thumbnail = preview_thumbnail;
    }

    public int getSpm() {
        return spm;
    }

    public void setSpm(int spm) {
        this.spm = spm;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }
}
