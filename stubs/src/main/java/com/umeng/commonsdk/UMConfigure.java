/*
 * Stand-in for the analytics, push and crash SDK (com.umeng, with its vendor-channel push
 * registrars under org.android.agoo), which no registry serves; written from its callers (umeng
 * part, mobirowinglite). There is no analytics or push server here: analytics calls return, and
 * push registration and aliases are refused, so no device token is ever granted.
 */
package com.umeng.commonsdk;

import android.content.Context;

/** The SDK's settings; with no server they have no effect. */
public class UMConfigure {
    public static final int DEVICE_TYPE_PHONE = 1;

    public static void setLogEnabled(boolean enabled) {
    }

    public static void preInit(Context context, String appKey, String channel) {
    }

    public static void init(Context context, String appKey, String channel, int deviceType, String pushSecret) {
    }

    public static void setProcessEvent(boolean enabled) {
    }

    public static void submitPolicyGrantResult(Context context, boolean granted) {
    }
}
