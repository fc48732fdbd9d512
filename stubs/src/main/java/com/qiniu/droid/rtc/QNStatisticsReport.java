/*
 * Stand-in for the RTC SDK (com.qiniu.droid.rtc), which no registry serves; written from its
 * callers (course/ui/main/livevideo and the SDK file left in the tree, peer/BasePeerConnection).
 * The RTC room server and the camera are not here: see QNRTCEngine.
 */
package com.qiniu.droid.rtc;

import java.util.Map;

/** The statistics of one track, from its media entry and its RTP entry. */
public class QNStatisticsReport {
    public final String trackId;
    public final QNTrackKind trackKind;
    public final Map<String, Object> mediaStats;
    public final Map<String, Object> rtpStats;

    public QNStatisticsReport(String trackId, QNTrackKind trackKind, Map<String, Object> mediaStats, Map<String, Object> rtpStats) {
        this.trackId = trackId;
        this.trackKind = trackKind;
        this.mediaStats = mediaStats;
        this.rtpStats = rtpStats;
    }
}
