/*
 * Stand-in for the object-storage upload SDK (com.qiniu.android), which no registry serves;
 * written from its callers (community FeedViewModel/ClubViewModel, user ProfileEditViewModel).
 * Uploads are real HTTP form uploads through OkHttp to the zone's upload host (see AutoZone).
 */
package com.qiniu.android.storage;

import com.qiniu.android.http.ResponseInfo;

import org.json.JSONObject;

public interface UpCompletionHandler {
    /** response is the server's JSON answer, null when the upload failed. */
    void complete(String key, ResponseInfo info, JSONObject response);
}
