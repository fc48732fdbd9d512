/*
 * Bundles what is shown about one Bluetooth device: two icon ints, the device name, a battery
 * image int, a battery level and a status flag. The only constructor takes all six values, and the
 * setters change them afterwards.
 */
package com.garvefen.mobirowinglite.bean;

public class BleItem {

    private int iconBg;
    private int iconImg;
    private String deviceName;
    private int batteryImg;
    /**
     * Kept apart from batteryImg, and nothing here keeps the two in step, so both need setting
     * when the level changes.
     */
    private int battery;
    /**
     * Both isStatus and getStatus read this same flag.
     */
    private boolean status;

    public BleItem(int iconBg, int iconImg, String deviceName, int batteryImg, int battery, boolean status) {
        this.iconBg = iconBg;
        this.iconImg = iconImg;
        this.deviceName = deviceName;
        this.batteryImg = batteryImg;
        this.battery = battery;
        this.status = status;
    }

    public int getIconBg() {
        return iconBg;
    }

    public void setIconBg(int iconBg) {
        this.iconBg = iconBg;
    }

    public int getIconImg() {
        return iconImg;
    }

    public void setIconImg(int iconImg) {
        this.iconImg = iconImg;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public int getBatteryImg() {
        return batteryImg;
    }

    public void setBatteryImg(int batteryImg) {
        this.batteryImg = batteryImg;
    }

    public int getBattery() {
        return battery;
    }

    public void setBattery(int battery) {
        this.battery = battery;
    }

    public boolean isStatus() {
        return status;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

    public boolean getStatus() {
        return status;
    }


    /**
     * Prints status inside single quotes as if it were a string, for example status='true'.
     */
    @Override
    public String toString() {
        return "BleItem{" +
                "iconBg=" + iconBg +
                ", iconImg=" + iconImg +
                ", deviceName='" + deviceName + '\'' +
                ", batteryImg=" + batteryImg +
                ", battery=" + battery +
                ", status='" + status + '\'' +
                '}';
    }
}
