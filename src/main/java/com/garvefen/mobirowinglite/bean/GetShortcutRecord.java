package com.garvefen.mobirowinglite.bean;

/**
 * The start-screen shortcut the user saved: its kind and what it starts (text).
 */
public class GetShortcutRecord implements java.io.Serializable {
    private int type;
    private String data;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
