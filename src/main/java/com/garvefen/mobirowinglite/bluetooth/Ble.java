/*
 * Holds a paired device's saved settings and its last known readings as plain fields, and keeps
 * the live FastBle BleDevice beside them. The transient keyword keeps that device out of Java
 * serialization and out of serializers that skip transient fields, as Gson does by default, so a
 * Ble read back has a null device until setBleDevice is called. The three-argument constructor
 * fills in only type, name and address.
 */
package com.garvefen.mobirowinglite.bluetooth;

import com.clj.fastble.data.BleDevice;

/**
 * A paired BLE device (box or heart-rate strap) as the device table keeps it: type is one of
 * BleConfig's BLE_BOX / BLE_HEART, status a BluetoothGatt state. The connection itself is not
 * stored.
 */
public class Ble {
    /**
     * Both constructors leave id at 0. Only setId changes it.
     */
    private int id;
    private String bleName;
    private String bleAddress;
    private int bleType;
    /**
     * Starts at 0 from either constructor. In BluetoothGatt's numbering 0 is STATE_DISCONNECTED,
     * so a freshly built Ble reads as disconnected.
     */
    private int bleStatus;
    private int bleBattery;
    private int bleStress;
    private int shipType;
    /**
     * Defaults to false. A device built through either constructor does not auto-connect until
     * setAntoConnect(true) is called.
     */
    private boolean antoConnect;
    private transient BleDevice bleDevice;

    public Ble() {
    }

    /**
     * Fills in only type, name and address. Battery, stress, shipType and id stay 0, and bleDevice
     * stays null.
     */
    public Ble(int bleType, String bleName, String bleAddress) {
        this.bleType = bleType;
        this.bleName = bleName;
        this.bleAddress = bleAddress;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getBleName() {
        return bleName;
    }

    public void setBleName(String bleName) {
        this.bleName = bleName;
    }

    public String getBleAddress() {
        return bleAddress;
    }

    public void setBleAddress(String bleAddress) {
        this.bleAddress = bleAddress;
    }

    public int getBleType() {
        return bleType;
    }

    public void setBleType(int bleType) {
        this.bleType = bleType;
    }

    public int getBleStatus() {
        return bleStatus;
    }

    public void setBleStatus(int bleStatus) {
        this.bleStatus = bleStatus;
    }

    public int getBleBattery() {
        return bleBattery;
    }

    public void setBleBattery(int bleBattery) {
        this.bleBattery = bleBattery;
    }

    public int getBleStress() {
        return bleStress;
    }

    public void setBleStress(int bleStress) {
        this.bleStress = bleStress;
    }

    public int getShipType() {
        return shipType;
    }

    public void setShipType(int shipType) {
        this.shipType = shipType;
    }

    public boolean isAntoConnect() {
        return antoConnect;
    }

    public void setAntoConnect(boolean antoConnect) {
        this.antoConnect = antoConnect;
    }

    public BleDevice getBleDevice() {
        return bleDevice;
    }

    public void setBleDevice(BleDevice bleDevice) {
        this.bleDevice = bleDevice;
    }
}
