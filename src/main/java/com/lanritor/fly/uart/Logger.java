/*
 * Static helpers that write debug and error messages to the platform log under one fixed tag.
 */
package com.lanritor.fly.uart;

import android.util.Log;

public class Logger {
    public static void debug(String format) {
        Log.d("TalreLia", format);
    }

    public static void error(String format) {
        Log.e("TalreLia", format);
    }
}
