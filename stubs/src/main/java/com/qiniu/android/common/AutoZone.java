/*
 * Stand-in for the object-storage upload SDK (com.qiniu.android), which no registry serves;
 * written from its callers (community FeedViewModel/ClubViewModel, user ProfileEditViewModel).
 * Uploads are real HTTP form uploads through OkHttp to the zone's upload host (see AutoZone).
 */
package com.qiniu.android.common;

/**
 * The upload region of the token's bucket. This stand-in has no region query: the host is the
 * system property "qiniu.upload.host" (a setting that points uploads at this machine, e.g.
 * "http://127.0.0.1:8080"; without a scheme, Configuration.useHttps picks it), else the
 * service's public upload host.
 */
public class AutoZone extends Zone {
    public static final String HOST_PROPERTY = "qiniu.upload.host";

    @Override
    public String upHost() {
        return System.getProperty(HOST_PROPERTY, "upload.qiniup.com");
    }
}
