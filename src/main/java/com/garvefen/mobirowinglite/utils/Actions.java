/*
 * Holds shared string identifiers: five namespaced under the app package and two short scan-timer
 * keys. The two timer keys are not final, so code can reassign them at runtime.
 */
package com.garvefen.mobirowinglite.utils;

public class Actions {
    public static final String FOREGROUND_TRUE = "com.garvefen.mobirowing.foregroundtrue";
    public static final String FOREGROUND_FALSE = "com.garvefen.mobirowing.foregroundfalse";
    public static final String BOXING_USING = "com.garvefen.mobirowing.boxingusing";
    public static final String DISCONNECT_BLE = "com.garvefen.mobirowing.disconnect.ble";
    public static final String RECONNECT_BLE = "com.garvefen.mobirowing.reconnect.ble";


    public static String STOP_SCAN__TIMER = "stop_scan_timer";
    public static String START_SCAN__TIMER = "start_scan_timer";
}
