/*
 * Stand-in for the analytics, push and crash SDK (com.umeng, with its vendor-channel push
 * registrars under org.android.agoo), which no registry serves; written from its callers (umeng
 * part, mobirowinglite). There is no analytics or push server here: analytics calls return, and
 * push registration and aliases are refused, so no device token is ever granted.
 */
package com.umeng.message;

public interface IUmengRegisterCallback {
    void onSuccess(String deviceToken);

    void onFailure(String code, String description);
}
