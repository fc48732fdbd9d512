/*
 * Stand-in for WebRTC's Android API (org.webrtc), which no registry serves here; written from its
 * one caller, the RTC SDK's BasePeerConnection. There is no native WebRTC engine: see PeerConnection.
 */
package org.webrtc;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class RTCStatsReport {
    private final long timestampUs;
    private final Map<String, RTCStats> statsMap;

    public RTCStatsReport(long timestampUs, Map<String, RTCStats> statsMap) {
        this.timestampUs = timestampUs;
        this.statsMap = statsMap;
    }

    public long getTimestampUs() {
        return timestampUs;
    }

    public Map<String, RTCStats> getStatsMap() {
        return statsMap;
    }

    /** {"timestampUs":..,"stats":{id:{"type":..,members...}}} */
    public String toJsonString() {
        JSONObject stats = new JSONObject();
        try {
            for (RTCStats entry : statsMap.values()) {
                JSONObject json = new JSONObject(entry.getMembers());
                json.put("type", entry.getType());
                stats.put(entry.getId(), json);
            }
            return new JSONObject().put("timestampUs", timestampUs).put("stats", stats).toString();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
