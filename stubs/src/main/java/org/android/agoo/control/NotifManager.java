/*
 * Stand-in for the analytics, push and crash SDK (com.umeng, with its vendor-channel push
 * registrars under org.android.agoo), which no registry serves; written from its callers (umeng
 * part, mobirowinglite). There is no analytics or push server here: analytics calls return, and
 * push registration and aliases are refused, so no device token is ever granted.
 */
package org.android.agoo.control;

import android.content.Context;

/** Hands a vendor channel's push token to the push server, which cannot be reached here. */
public class NotifManager {
    public void init(Context context) {
    }

    public void reportThirdPushToken(String token, String type) {
    }
}
