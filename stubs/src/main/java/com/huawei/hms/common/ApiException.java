/*
 * Stand-in for the phone vendor's mobile services (com.huawei: HMS account, push token, AGConnect
 * config, health kit), which no registry serves; written from their callers (user login and
 * account binding, umeng/huawei, hihealth). The health kit answers as the vendor's Health app
 * would where this host has it installed (the package com.huawei.health): its authorisation is
 * what the user granted on the vendor's sign-in screen (that screen can't be had; its answer, the
 * granted scopes, is the result a run gives back to it), and the workouts the app writes are kept
 * for the run to read back. Without the Health app, and for HMS Core's other services, each
 * request fails with ApiException(ApiException.HMS_UNAVAILABLE); nothing is granted by itself.
 */
package com.huawei.hms.common;

/** A failed request; its message is the status code, as the callers read it. */
public class ApiException extends Exception {
    /** This stand-in's own status code: HMS Core (or the Health app) is not available. */
    public static final int HMS_UNAVAILABLE = 1;
    /** This stand-in's own status code: the user has not granted what the request needs. */
    public static final int SIGN_IN_REQUIRED = 2;
    private final int statusCode;

    public ApiException(int statusCode) {
        super(String.valueOf(statusCode));
        this.statusCode = statusCode;
    }

    public int getStatusCode() {
        return statusCode;
    }
}
