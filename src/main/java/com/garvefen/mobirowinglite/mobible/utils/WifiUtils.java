/*
 * Wraps WifiManager to switch Wi-Fi on or off and read the connection's MAC address.
 */
package com.garvefen.mobirowinglite.mobible.utils;

import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

public class WifiUtils
{
    /**
     * Returns true only when it asked Wi-Fi to turn on, that is when the state was neither enabled
     * nor enabling; otherwise it does nothing and returns false.
     */
    public static boolean openWifi(Context context)
    {
        WifiManager wifi = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
        boolean softOpenWifi = false;
        int s = wifi.getWifiState();
        if(s != WifiManager.WIFI_STATE_ENABLED && s != WifiManager.WIFI_STATE_ENABLING)
        {
            wifi.setWifiEnabled(true);
            softOpenWifi = true;
        }
        return softOpenWifi;
    }
    public static void closeWifi(Context context)
    {
        ((WifiManager) context.getSystemService(Context.WIFI_SERVICE)).setWifiEnabled(false);
    }
    /**
     * Removes colons and uppercases the address; returns null when there is no connection info or
     * the address is null or empty.
     */
    public static String getMacAddress(Context context) {
        String macAddress = null;
        WifiManager wifiMgr = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
        WifiInfo wifiInfo = wifiMgr.getConnectionInfo();
        if (null != wifiInfo) {
            macAddress = wifiInfo.getMacAddress();
            if (null != macAddress && macAddress.length() > 0) {
                macAddress = macAddress.replace(":", "");
                return macAddress.trim().toUpperCase();
            }
        }
        return null;
    }
}
