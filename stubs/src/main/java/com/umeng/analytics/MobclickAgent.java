/*
 * Stand-in for the analytics, push and crash SDK (com.umeng, with its vendor-channel push
 * registrars under org.android.agoo), which no registry serves; written from its callers (umeng
 * part, mobirowinglite). There is no analytics or push server here: analytics calls return, and
 * push registration and aliases are refused, so no device token is ever granted.
 */
package com.umeng.analytics;

import android.content.Context;

import java.util.Map;

/** Analytics: page, session, event and profile calls, which return without reporting. */
public class MobclickAgent {
    private static final Agent AGENT = new Agent();

    public static Agent getAgent() {
        return AGENT;
    }

    public static void setPageCollectionMode(PageMode mode) {
    }

    public static void openActivityDurationTrack(boolean open) {
    }

    public static void onPageStart(String page) {
    }

    public static void onPageEnd(String page) {
    }

    public static void onResume(Context context) {
    }

    public static void onPause(Context context) {
    }

    public static void onEvent(Context context, String eventId) {
    }

    public static void onEvent(Context context, String eventId, Map<String, String> params) {
    }

    public static void onEventObject(Context context, String eventId, Map<String, Object> params) {
    }

    public static void onProfileSignIn(String userId) {
    }

    public static void onProfileSignOff() {
    }

    public static void onKillProcess(Context context) {
    }

    public enum PageMode {
        AUTO
    }

    /** The agent behind the static calls; a(context) binds it to the application. */
    public static class Agent {
        public void a(Context context) {
        }
    }
}
