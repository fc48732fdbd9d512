/*
 * Holds one start setting as a type number and a data string, each with a plain getter and setter.
 */
package com.garvefen.mobirowinglite.bean;

public class SettingStartBean {

    /**
     * A fresh object has settingType 1 and data "" rather than 0 and null. setData can still store
     * null.
     */
    private int settingType = 1;

    private String data = "";

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public int getSettingType() {
        return settingType;
    }

    public void setSettingType(int settingType) {
        this.settingType = settingType;
    }

    @Override
    public String toString() {
        return "SettingStartBean{" +
                "settingType=" + settingType +
                ", data='" + data + '\'' +
                '}';
    }
}
