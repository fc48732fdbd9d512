/*
 * Stand-in for the debug bridge (com.facebook.stetho), which no registry serves; written from its
 * callers (mobirowinglite MobiApp, devicemanager BaseDeviceActivity). There is no desktop
 * inspector to serve here: initialising returns, and its log helper writes to logcat.
 */
package com.facebook.stetho.common;

import android.util.Log;

public class LogUtil {
    private static final String TAG = "stetho";

    public static void e(String message) {
        Log.e(TAG, message);
    }
}
