package com.garvefen.mobirowinglite.bean;

public class ShareBean implements java.io.Serializable {
}
