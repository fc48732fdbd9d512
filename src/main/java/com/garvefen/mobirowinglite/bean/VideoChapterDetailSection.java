package com.garvefen.mobirowinglite.bean;

public class VideoChapterDetailSection implements java.io.Serializable {
}
