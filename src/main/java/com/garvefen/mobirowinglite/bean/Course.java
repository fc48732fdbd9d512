/*
 * Serializable named list of CourseItem stages, where list order is stage order.
 */
package com.garvefen.mobirowinglite.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * A named training course and its stages in order.
 */
public class Course implements Serializable {
    private String name;
    /**
     * Starts empty, so a course made with the no-arg constructor can be iterated at once. The
     * other constructor and the setter replace it with the caller's list, which may be null.
     */
    private List<CourseItem> courseItemList = new ArrayList<>();

    public Course() {
    }

    public Course(String name, List<CourseItem> courseItemList) {
        this.name = name;
        this.courseItemList = courseItemList;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<CourseItem> getCourseItemList() {
        return courseItemList;
    }

    public void setCourseItemList(List<CourseItem> courseItemList) {
        this.courseItemList = courseItemList;
    }
}
