// Stand-in for FastBle's BleDevice (com.clj.fastble, not served by a registry): a found or
// connected peripheral, as the app's BLE code reads it.
package com.clj.fastble.data;

import android.bluetooth.BluetoothDevice;

public class BleDevice {
    private final BluetoothDevice device;
    private final int rssi;
    private final byte[] scanRecord;
    private final long timestampNanos;
    private String advertisedName;

    public BleDevice(BluetoothDevice device) {
        this(device, 0, null, 0);
    }

    public BleDevice(BluetoothDevice device, int rssi, byte[] scanRecord, long timestampNanos) {
        this.device = device;
        this.rssi = rssi;
        this.scanRecord = scanRecord;
        this.timestampNanos = timestampNanos;
    }

    BleDevice named(String name) {
        advertisedName = name;
        return this;
    }

    public BluetoothDevice getDevice() { return device; }

    /** The device's name, or the one it advertised when the system knows none. */
    public String getName() {
        String name = device == null ? null : device.getName();
        return name != null ? name : advertisedName;
    }

    public String getMac() { return device == null ? null : device.getAddress(); }

    public byte[] getScanRecord() { return scanRecord; }

    /** For the stand-in's BleManager: a device found in a scan carries its advertised name. */
    public static BleDevice advertised(BluetoothDevice device, String name, int rssi, byte[] scanRecord) {
        return new BleDevice(device, rssi, scanRecord, System.nanoTime()).named(name);
    }
}
