/*
 * Stand-in for the analytics, push and crash SDK (com.umeng, with its vendor-channel push
 * registrars under org.android.agoo), which no registry serves; written from its callers (umeng
 * part, mobirowinglite). There is no analytics or push server here: analytics calls return, and
 * push registration and aliases are refused, so no device token is ever granted.
 */
package com.umeng.message;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/** Push: registration and aliases need the push server, so they are refused (main thread). */
public class PushAgent {
    private static PushAgent instance;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private int notificationPlaySound;
    private int displayNotificationNumber;
    private UmengNotificationClickHandler notificationClickHandler;

    private PushAgent() {
    }

    public static synchronized PushAgent getInstance(Context context) {
        if (instance == null) {
            instance = new PushAgent();
        }
        return instance;
    }

    public void register(IUmengRegisterCallback callback) {
        mainHandler.post(() -> callback.onFailure("-1", "push server not reachable"));
    }

    public void onAppStart() {
    }

    public void addAlias(String alias, String type, UTrack.ICallBack callback) {
        mainHandler.post(() -> callback.onMessage(false, "not registered with the push server"));
    }

    public void deleteAlias(String alias, String type, UTrack.ICallBack callback) {
        mainHandler.post(() -> callback.onMessage(false, "not registered with the push server"));
    }

    public int getNotificationPlaySound() {
        return notificationPlaySound;
    }

    public void setNotificationPlaySound(int mode) {
        notificationPlaySound = mode;
    }

    public int getDisplayNotificationNumber() {
        return displayNotificationNumber;
    }

    public void setDisplayNotificationNumber(int number) {
        displayNotificationNumber = number;
    }

    public void setNotificationClickHandler(UmengNotificationClickHandler handler) {
        notificationClickHandler = handler;
    }
}
