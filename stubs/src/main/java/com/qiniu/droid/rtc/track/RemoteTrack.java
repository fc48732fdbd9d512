/*
 * Stand-in for the RTC SDK (com.qiniu.droid.rtc), which no registry serves; written from its
 * callers (course/ui/main/livevideo and the SDK file left in the tree, peer/BasePeerConnection).
 * The RTC room server and the camera are not here: see QNRTCEngine.
 */
package com.qiniu.droid.rtc.track;

import com.qiniu.droid.rtc.QNTrackKind;

/** A subscribed track of another user. */
public class RemoteTrack extends BaseTrack {
    public RemoteTrack(String trackId, QNTrackKind kind) {
        super(trackId, kind);
    }
}
