/*
 * Supplies the Wi-Fi MAC address, cached in shared preferences after one lookup through
 * NetworkUtils, and a blank-string test.
 */
package com.garvefen.mobirowinglite.utils;

import android.content.Context;

public class CommonUtils {

    public static String getWifiMacAddr(Context context) {
        String macAddr = (String) SharedPreferenceUtils.get(context, "WifiMacAddress", "");
        if (isEmpty(macAddr)) {
            // The lookup runs only on a cache miss. If it yields an empty value, that value is
            // stored too, so the next call looks it up again.
            macAddr = NetworkUtils.getMac();
            SharedPreferenceUtils.put(context, "WifiMacAddress", macAddr);
        }
        return macAddr;
    }

    public static boolean isEmpty(String s) {
        try {
            // Whitespace-only text and the literal word "null" also count as empty, so "  " and
            // "null" both give true.
            if (null == s || "".equals(s) || "".equals(s.trim()) || "null".equals(s)) {
                return true;
            }
        } catch (Exception e) {

        }
        return false;
    }
}
