package com.garvefen.mobirowinglite.utils;

import android.util.Log;

/**
 * The older screens' log calls: a message alone goes under the tag "LogUtils"; i(tag, method,
 * message) writes "method: message".
 */
public class LogUtils {
    private static final String TAG = "LogUtils";

    public static void e(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }

    public static void e(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }

    public static void d(String msg) {
        Log.d(TAG, String.valueOf(msg));
    }

    public static void d(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }

    public static void i(String tag, String method, Object msg) {
        Log.i(tag, method + ": " + msg);
    }
}
