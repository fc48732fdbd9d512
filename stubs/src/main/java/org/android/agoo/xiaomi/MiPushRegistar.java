/*
 * Stand-in for the analytics, push and crash SDK (com.umeng, with its vendor-channel push
 * registrars under org.android.agoo), which no registry serves; written from its callers (umeng
 * part, mobirowinglite). There is no analytics or push server here: analytics calls return, and
 * push registration and aliases are refused, so no device token is ever granted.
 */
package org.android.agoo.xiaomi;

import android.content.Context;

/** Registers the phone vendor's push channel, which this host does not have. */
public class MiPushRegistar {
    public static void register(Context context, String appId, String appKey) {
    }
}
