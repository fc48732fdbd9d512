package com.garvefen.mobirowinglite.bean;

public class VideoCourseListRecord implements java.io.Serializable {
}
