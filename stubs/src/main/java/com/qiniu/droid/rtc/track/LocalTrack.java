/*
 * Stand-in for the RTC SDK (com.qiniu.droid.rtc), which no registry serves; written from its
 * callers (course/ui/main/livevideo and the SDK file left in the tree, peer/BasePeerConnection).
 * The RTC room server and the camera are not here: see QNRTCEngine.
 */
package com.qiniu.droid.rtc.track;

import com.qiniu.droid.rtc.QNTrackKind;

/** A published track: its WebRTC media track id and its own bitrate cap (bps, 0 for none). */
public class LocalTrack extends BaseTrack {
    private final String mediaTrackId;
    private final long maxBitrate;

    public LocalTrack(String trackId, QNTrackKind kind, String mediaTrackId, long maxBitrate) {
        super(trackId, kind);
        this.mediaTrackId = mediaTrackId;
        this.maxBitrate = maxBitrate;
    }

    public String getMediaTrackId() {
        return mediaTrackId;
    }

    public long getMaxBitrate() {
        return maxBitrate;
    }
}
