/*
 * Wraps android.util.Log so that every level logs only while the static enabled flag is true. The
 * one- and two-argument forms check the flag, fill in the PGYER--> tag when none is given, and
 * forward to the three-argument form. The three-argument form checks the flag again together with
 * its own enable argument. Only info splits long messages into chunks.
 */
package com.lantevan.pgyersdk.util;

import android.util.Log;

/**
 * 日志管理工具
 */
public class LogUtils {
    /**
     * Off by default; set it to true to let any of these methods reach Log.
     */
    public static boolean enabled = false;

    public static final String LOG_PREFIX = "PGYER-->";

    public LogUtils() {
    }


    public static void debug(String message) {
        if (enabled) {
            debug(true, LOG_PREFIX, message);
        }
    }

    public static void info(String message) {
        if (enabled) {
            info(true, LOG_PREFIX, message);
        }
    }

    public static void error(String message) {
        if (enabled) {
            error(true, LOG_PREFIX, message);
        }
    }

    public static void verbose(String message) {
        if (enabled) {
            verbose(true, LOG_PREFIX, message);
        }
    }

    public static void warn(String message) {
        if (enabled) {
            warn(true, LOG_PREFIX, message);
        }
    }

    public static void debug(String tag, String message) {
        if (enabled) {
            debug(true, tag, message);
        }
    }

    public static void info(String tag, String message) {
        if (enabled) {
            info(true, tag, message);
        }
    }

    public static void error(String tag, String message) {
        if (enabled) {
            error(true, tag, message);
        }
    }

    public static void verbose(String tag, String message) {
        if (enabled) {
            verbose(true, tag, message);
        }
    }

    public static void warn(String tag, String message) {
        if (enabled) {
            warn(true, tag, message);
        }
    }

    public static void debug(boolean enable, String tag, String message) {
        // Both the per-call enable argument and the global flag must be true for anything to be
        // logged.
        if (enable && enabled) {
            Log.d(tag, message);
        }
    }

    public static void info(boolean enable, String tag, String message) {
        if (enable && enabled) {
            // 过长的日志分段输出
            int splitLen = 3000;
            // Together the two conditions mean the length is greater than 3000, so a message of
            // exactly 3000 characters is logged in one call.
            if (message.length() >= splitLen && message.length() != splitLen) {
                // For example, 7000 characters give two 3000-character entries from this loop, and
                // the last 1000 are logged after it.
                while (message.length() > splitLen) {
                    String tm = message.substring(0, splitLen);
                    message = message.substring(splitLen);
                    Log.i(tag, tm);
                }
            }
            Log.i(tag, message);
        }
    }

    public static void error(boolean enable, String tag, String message) {
        if (enable && enabled) {
            Log.e(tag, message);
        }
    }

    public static void verbose(boolean enable, String tag, String message) {
        if (enable && enabled) {
            Log.v(tag, message);
        }
    }

    public static void warn(boolean enable, String tag, String message) {
        if (enable && enabled) {
            Log.w(tag, message);
        }
    }


}
