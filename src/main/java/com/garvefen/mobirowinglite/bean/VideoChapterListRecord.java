package com.garvefen.mobirowinglite.bean;

public class VideoChapterListRecord implements java.io.Serializable {
}
