/*
 * Pairs a chapter's status with its list of sections. The result is read through getStatus and
 * getSection.
 */
package com.garvefen.mobirowinglite.bean;

import java.util.ArrayList;

public class VideoChapterDetailRecord {

    /**
     * The fields start as null until their setters run.
     */
    private VideoChapterDetailStatus status;

    private ArrayList<VideoChapterDetailSection> section;

    public VideoChapterDetailStatus getStatus() {
        return status;
    }

    public void setStatus(VideoChapterDetailStatus status) {
        this.status = status;
    }

    public ArrayList<VideoChapterDetailSection> getSection() {
        return section;
    }

    public void setSection(ArrayList<VideoChapterDetailSection> section) {
        this.section = section;
    }

    @Override
    public String toString() {
        // Calls toString on both status and section directly, so both must be set before this
        // runs, or a NullPointerException is thrown.
        return "VideoChapterDetailRecord{" +
                "status=" + status.toString() +
                ", section=" + section.toString() +
                '}';
    }
}
