/*
 * Stand-in for the object-storage upload SDK (com.qiniu.android), which no registry serves;
 * written from its callers (community FeedViewModel/ClubViewModel, user ProfileEditViewModel).
 * Uploads are real HTTP form uploads through OkHttp to the zone's upload host (see AutoZone).
 */
package com.qiniu.android.http;

/** How an upload ended: the HTTP status, or a negative code when no answer came. */
public class ResponseInfo {
    public static final int NETWORK_ERROR = -1;
    public static final int CANCELLED = -2;
    public static final int INVALID_ARGUMENT = -4;
    public final int statusCode;
    public final String error;

    public ResponseInfo(int statusCode, String error) {
        this.statusCode = statusCode;
        this.error = error;
    }

    public boolean isOK() {
        return statusCode == 200 && error == null;
    }
}
