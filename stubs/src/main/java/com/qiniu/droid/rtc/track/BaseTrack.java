/*
 * Stand-in for the RTC SDK (com.qiniu.droid.rtc), which no registry serves; written from its
 * callers (course/ui/main/livevideo and the SDK file left in the tree, peer/BasePeerConnection).
 * The RTC room server and the camera are not here: see QNRTCEngine.
 */
package com.qiniu.droid.rtc.track;

import com.qiniu.droid.rtc.QNStatisticsReport;
import com.qiniu.droid.rtc.QNTrackKind;

import org.webrtc.RTCStats;

import java.util.Map;

public abstract class BaseTrack {
    private final String trackId;
    private final QNTrackKind kind;

    protected BaseTrack(String trackId, QNTrackKind kind) {
        this.trackId = trackId;
        this.kind = kind;
    }

    public String getTrackId() {
        return trackId;
    }

    public boolean isAudio() {
        return kind == QNTrackKind.AUDIO;
    }

    public boolean isVideo() {
        return kind == QNTrackKind.VIDEO;
    }

    /** The member as text, or null when it is missing or null. */
    public static String getStringMember(Map<String, Object> members, String name) {
        Object value = members.get(name);
        return value == null ? null : value.toString();
    }

    public QNStatisticsReport createStatisticsReport(RTCStats mediaStats, RTCStats rtpStats) {
        return new QNStatisticsReport(trackId, kind, mediaStats.getMembers(), rtpStats.getMembers());
    }
}
