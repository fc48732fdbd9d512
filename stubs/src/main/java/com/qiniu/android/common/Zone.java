/*
 * Stand-in for the object-storage upload SDK (com.qiniu.android), which no registry serves;
 * written from its callers (community FeedViewModel/ClubViewModel, user ProfileEditViewModel).
 * Uploads are real HTTP form uploads through OkHttp to the zone's upload host (see AutoZone).
 */
package com.qiniu.android.common;

/** Where uploads go. */
public abstract class Zone {
    /** The upload host (and port, if any), with or without a scheme. */
    public abstract String upHost();
}
