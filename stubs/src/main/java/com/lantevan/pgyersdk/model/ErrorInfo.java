/*
 * Stand-in for the update/crash SDK's error report entry (com.lantevan.pgyersdk, not served),
 * with the members that the tree's JsonBuilder reads.
 */
package com.lantevan.pgyersdk.model;

import com.google.gson.Gson;

public class ErrorInfo {
    private String type;
    private ErrorData data;
    private String currentUrl;
    private String refererUrl;
    private String currentRoute;
    private String refererRoute;
    private ScreenInfo viewPort;
    private DeviceInfo2 deviceData;
    private String userAgent;
    private String clientId;
    private String sessionId;
    private String messageId;
    private String token;
    private String version;
    private String userData;

    public String getType() {
        return type;
    }

    public ErrorData getData() {
        return data;
    }

    public String getCurrentUrl() {
        return currentUrl;
    }

    public String getRefererUrl() {
        return refererUrl;
    }

    public String getCurrentRoute() {
        return currentRoute;
    }

    public String getRefererRoute() {
        return refererRoute;
    }

    public ScreenInfo getViewPort() {
        return viewPort;
    }

    public DeviceInfo2 getDeviceData() {
        return deviceData;
    }

    public String getUserAgent() {
        return userAgent;
    }

    public String getClientId() {
        return clientId;
    }

    public String getSessionId() {
        return sessionId;
    }

    public String getMessageId() {
        return messageId;
    }

    public String getToken() {
        return token;
    }

    public String getVersion() {
        return version;
    }

    public String getUserData() {
        return userData;
    }

    /** The entry as it is stored: its own fields as JSON. */
    public String toJsonString() {
        return new Gson().toJson(this);
    }

    /** The error itself: its message and, for a resource error, the details. */
    public static class ErrorData {
        private String message;
        private ResourceErrorInfo detail;

        public String getMessage() {
            return message;
        }

        public ResourceErrorInfo getDetail() {
            return detail;
        }
    }
}
