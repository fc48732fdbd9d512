/*
 * Stand-in for the RTC SDK (com.qiniu.droid.rtc), which no registry serves; written from its
 * callers (course/ui/main/livevideo and the SDK file left in the tree, peer/BasePeerConnection).
 * The RTC room server and the camera are not here: see QNRTCEngine.
 */
package com.qiniu.droid.rtc.signal;

/** A named signal (a request or a notification of the signalling channel). */
public class SignalEvent {
    private final String name;

    public SignalEvent(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
