/*
 * Stand-in for the object-storage upload SDK (com.qiniu.android), which no registry serves;
 * written from its callers (community FeedViewModel/ClubViewModel, user ProfileEditViewModel).
 * Uploads are real HTTP form uploads through OkHttp to the zone's upload host (see AutoZone).
 */
package com.qiniu.android.storage;

public interface UpProgressHandler {
    /** percent runs from 0 to 1. */
    void progress(String key, double percent);
}
