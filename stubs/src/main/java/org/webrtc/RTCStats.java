/*
 * Stand-in for WebRTC's Android API (org.webrtc), which no registry serves here; written from its
 * one caller, the RTC SDK's BasePeerConnection. There is no native WebRTC engine: see PeerConnection.
 */
package org.webrtc;

import java.util.Map;

/** One entry of a stats report: its id, type ("track", "outbound-rtp" ...) and members. */
public class RTCStats {
    private final String type;
    private final String id;
    private final Map<String, Object> members;

    public RTCStats(String type, String id, Map<String, Object> members) {
        this.type = type;
        this.id = id;
        this.members = members;
    }

    public String getType() {
        return type;
    }

    public String getId() {
        return id;
    }

    public Map<String, Object> getMembers() {
        return members;
    }
}
