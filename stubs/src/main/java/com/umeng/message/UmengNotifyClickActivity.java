/*
 * Stand-in for the analytics, push and crash SDK (com.umeng, with its vendor-channel push
 * registrars under org.android.agoo), which no registry serves; written from its callers (umeng
 * part, mobirowinglite). There is no analytics or push server here: analytics calls return, and
 * push registration and aliases are refused, so no device token is ever granted.
 */
package com.umeng.message;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

/**
 * The screen a vendor-channel notification opens: it hands the intent that carries the message
 * to onMessage once it is created.
 */
public class UmengNotifyClickActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        new Handler(Looper.getMainLooper()).post(() -> onMessage(getIntent()));
    }

    public void onMessage(Intent intent) {
    }
}
