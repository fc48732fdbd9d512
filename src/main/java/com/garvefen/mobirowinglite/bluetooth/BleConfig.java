/*
 * Shared keys and numeric codes for Bluetooth handling. The int codes overlap: 0 is both BLE_HEART
 * and BLE_DISCONNECTED, and 2 is both BLE_WEIGHT and BLE_OTHER_STATUS, so a value means something
 * only with the field it was read from.
 */
package com.garvefen.mobirowinglite.bluetooth;

public class BleConfig {
    public final static String BLE_ADD = "ble_object";
    public final static String BLE_DELETE = "ble_delete";
    public final static String BLE_UPDATE = "ble_update";
    public final static String BLE_DATA = "ble_data";
    public final static String BLE_HEARTRATE = "ble_heartrate";
    public final static String BLE_STATUS = "ble_status";
    public final static int BLE_HEART = 0;
    public final static int BLE_BOX = 1;
    public final static int BLE_WEIGHT = 2;
    public final static int BLE_DISCONNECTED = 0;
    public final static int BLE_CONNECTED = 1;
    public static final String BLE_RSSI = "ble_rssi";
    public final static int BLE_OTHERS = 9;//其它错误
    public final static int BLE_OTHER_STATUS = 2;
}
