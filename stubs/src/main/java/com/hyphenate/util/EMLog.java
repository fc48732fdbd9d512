/*
 * Stand-in for the IM SDK (com.hyphenate), which no registry serves; written from its callers
 * (com.garvefen.im, message, user, sport, course, community, home, mobirowinglite). The IM server
 * cannot be had: IMServer stands for it in this process.
 */
package com.hyphenate.util;

import android.util.Log;

public class EMLog {
    /** When true the SDK logs its calls. */
    public static boolean debugMode;

    public static void d(String tag, String message) {
        if (debugMode) {
            Log.d(tag, message);
        }
    }
}
