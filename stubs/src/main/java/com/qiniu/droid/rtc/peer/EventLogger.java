/*
 * Stand-in for the RTC SDK (com.qiniu.droid.rtc), which no registry serves; written from its
 * callers (course/ui/main/livevideo and the SDK file left in the tree, peer/BasePeerConnection).
 * The RTC room server and the camera are not here: see QNRTCEngine.
 */
package com.qiniu.droid.rtc.peer;

import android.util.Log;

import org.webrtc.SessionDescription;

/** Logs a peer connection's events and calls, one line each, when enabled. */
public class EventLogger {
    private static final String TAG = "QNRTC-Event";
    private final boolean enabled;

    public EventLogger(boolean enabled) {
        this.enabled = enabled;
    }

    public void logEvent(String event, String peerId, long timeMs, String detail) {
        log("event", event, peerId, timeMs, detail);
    }

    public void logCall(String call, String peerId, long timeMs, String detail) {
        log("call", call, peerId, timeMs, detail);
    }

    private void log(String kind, String name, String peerId, long timeMs, String detail) {
        if (enabled) {
            Log.d(TAG, kind + " " + name + " pc=" + peerId + " t=" + timeMs + " " + detail);
        }
    }

    /** "type: description", with the SDP's line breaks shown as the text \\r\\n. */
    public static String formatSdp(SessionDescription sdp) {
        return sdp.type + ": " + sdp.description.replace("\r\n", "\\r\\n");
    }
}
